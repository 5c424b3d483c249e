package com.evlania.client.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.evlania.client.SootheApplication
import com.evlania.client.databinding.ActivitySplashScreenBinding
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.Util

class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashScreenBinding
    private var timer: CountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        Util.setTheme(this)
        supportActionBar!!.hide()

        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The deep link is stored before routing, so it is kept on both the signed-in and sign-in
        // paths.
        consumeDeepLinks()
        setupLogic()
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun setupLogic() {
        // This key is cleared every time the splash screen runs its routing.
        SootheApplication.deleteValue("skip_refresh")
        if (User.isAuthenticated()) {
            // The timer runs 2 × 1000 = 2000 ms with a tick each second. The ticks do nothing, and
            // only onFinish acts.
            timer = object : CountDownTimer(
                TIME_STEP_1_SECOND * 2.toLong(),
                TIME_STEP_1_SECOND.toLong()
            ) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    val myIntent = Intent(this@SplashActivity, MainActivity::class.java)
                    if (intent.hasExtra("INTENT_EXTRA_ACTION")) {
                        val action = intent.getStringExtra("INTENT_EXTRA_ACTION")
                        // A null action is not stored, so "redirect" keeps whatever value it had
                        // before.
                        if (action != null) {
                            Log.v(TAG, "Redirect: $action")
                            SootheApplication.putValue("redirect", action)
                        }
                    }
                    startActivity(myIntent)
                    finish()
                }
            }.start()
        } else {
            // This timer runs 1 × 1000 = 1000 ms before the sign-in screen opens.
            timer = object : CountDownTimer(
                TIME_STEP_1_SECOND * 1.toLong(),
                TIME_STEP_1_SECOND.toLong()
            ) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    val myIntent = Intent(this@SplashActivity, SignInAndRegistration::class.java)
                    startActivity(myIntent)
                    finish()
                }
            }.start()
        }
    }

    private fun consumeDeepLinks() {
        // Deep link implementation
        val data: Uri? = intent.data
        CLog.out.println("Hmm: $data")
        // A missing data Uri becomes the string "null", which fails this check, so nothing is
        // stored.
        if (data.toString().contains("soothe://")) {
            // Only the first qualifying link is kept until the key is removed, and links
            // containing af_dp are never stored.
            if(!SootheApplication.hasKey("deep_link_value") && !data.toString().contains("af_dp")) {
                SootheApplication.putValue("deep_link_value",data.toString())
            }
        }
    }

    companion object {
        private val TAG = SplashActivity::class.java.name
        const val TIME_2_SECONDS = 2000
        const val TIME_STEP_1_SECOND = 1000
    }
}
