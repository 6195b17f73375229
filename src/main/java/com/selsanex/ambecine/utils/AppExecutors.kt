/*
 * Holds the shared executors, created once for the injected singleton. Network tasks run in
 * submission order on one thread, disk tasks run on up to three threads, and mainThread() queues
 * runnables on the main looper.
 */
package com.selsanex.ambecine.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppExecutors @Inject constructor() {
    val networkIO: Executor = Executors.newSingleThreadExecutor()
    val diskIO: Executor = Executors.newFixedThreadPool(3)
    private val mainThread:Executor  = MainThreadExecutor()
    private class MainThreadExecutor:Executor{
        private  val mainThreadHandler:Handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }

    }
   fun mainThread():Executor {
       return  mainThread;
   }
}
