/*
 * Room access to the downloadFiles table, matching rows by mediaId, with one-shot reads and writes
 * beside LiveData views that Room refreshes whenever the table changes.
 */
package com.selsanex.ambecine.data.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selsanex.ambecine.data.model.download.DownloadFile

@Dao
interface DAOAccess {

    /**
     * REPLACE makes an insert whose primary key already exists overwrite the old row; the returned
     * Long is the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFileData(data:DownloadFile):Long

    @Query("select * from downloadFiles")
    fun getDownloadData() : LiveData<List<DownloadFile>>

    /**
     * LIKE with no wildcards works as an equality test, but a % or _ in id widens the match and
     * SQLite ignores ASCII case; Room returns the first matching row, or null when none match.
     */
    @Query("select * from downloadFiles where mediaId like :id")
    fun getDownloadedFileData(id:String) : DownloadFile?

    @Query("select * from downloadFiles where mediaId like :id")
    fun getFileData(id:String) : DownloadFile?

    @Query("delete from downloadFiles where mediaId like :mediaId")
    fun deleteVideoFile(mediaId: String)

    @Query("delete from downloadFiles")
    fun removeAllDownload()

    @Query("select * from downloadFiles where mediaId like :id")
    fun getFileLiveData(id:String) : LiveData<DownloadFile?>

    @Query("update downloadFiles set downloadStatus =:status where mediaId like :mediaId")
    fun updateFileStatus(mediaId : String , status : Int)

    /**
     * Moves every row with status 0 to status 1 in one statement; rows holding other values stay
     * unchanged.
     */
    @Query("update downloadFiles set downloadStatus=1 where downloadStatus=0")
    fun updatePreviousRecords()

    @Query("update downloadFiles set downloadProgress =:progress where mediaId like :mediaId")
    fun updateFileDownloadProgress(mediaId : String , progress : Int )
}
