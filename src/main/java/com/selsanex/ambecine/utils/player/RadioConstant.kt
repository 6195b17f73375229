/*
 * Intent actions that MusicPlayerService.onStartCommand matches and attaches to notification
 * buttons, plus the foreground notification id.
 */
package com.selsanex.ambecine.utils.player

object RadioConstant {
    var PROGRESS = 100 + 20
    interface ACTION {
        companion object {
            /**
             * Set on the intent that opens MainActivity when the notification is tapped.
             */
            const val MAIN_ACTION = "com.modern.ambecine.main"
            const val PLAY_ACTION = "com.modern.ambecine.play"
            const val STARTFOREGROUND_ACTION = "com.modern.ambecine.startforeground"
            const val STOPFOREGROUND_ACTION = "com.modern.ambecine.stopforeground"
            const val PAUSE_ACTION = "com.modern.ambecine.prev"
            const val FWD_ACTION = "com.modern.ambecine.fwd"
            const val BWD_ACTION = "com.modern.ambecine.bwd"
        }
    }

    interface NOTIFICATION_ID {
        companion object {
            /**
             * Passed to startForeground, which rejects an id of zero, so this value must stay
             * non-zero.
             */
            const val FOREGROUND_SERVICE = 120
        }
    }
}
