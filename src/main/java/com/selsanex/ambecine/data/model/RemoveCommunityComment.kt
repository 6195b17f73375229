/*
 * Identifies one community comment for removal, by its video and comment ids.
 */
package com.selsanex.ambecine.data.model

data class RemoveCommunityComment(val VideoId:String?,
                                  val Id:String?)
