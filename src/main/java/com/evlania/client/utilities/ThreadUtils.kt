/*
 * Posts Runnables to the main looper through a Handler; the static utils getter builds a new
 * instance from the application context on each access.
 */
package com.evlania.client.utilities

import android.content.Context
import android.os.Handler

import com.evlania.client.SootheApplication

class ThreadUtils(private val mContext: Context) {
    private val mMainHandler: Handler = Handler(mContext.mainLooper)


    fun runOnMainThread(r: Runnable?) {
        // A null Runnable throws NullPointerException here instead of being ignored.
        mMainHandler.post(r!!)
    }

    companion object {
        @JvmStatic
        val utils get() = ThreadUtils(SootheApplication.getAppContext())
    }

}
