/*
 * Callbacks MusicPlayerService uses to report playback state, channel index and pause status.
 */
package com.selsanex.ambecine.utils.player

interface PlayerState {
    fun onPlaybackStateChanged(state: Int?, playback: Boolean)
    fun onSongPositionUpdate(position: Int?)
    fun setError()
    fun setPause(isPlaying: Boolean)
}
