/*
 * Listener contract for playback state, channel position and play/pause updates.
 */
package com.selsanex.ambecine.utils.player

interface PlayerUpdateListener {
    fun onStateChange(state: Int?, playerState: Boolean)
    fun onSongPositionUpdate(position: Int?)
    fun setListenerPlayPause(isPlaying:Boolean)
}
