/*
 * Activity that inflates ActivityNewMainActivityBinding, shows its root and then has the
 * application's sootheComponent inject into it.
 */
package com.evlania.client.activities

import android.os.Bundle
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseActivity
import com.evlania.client.databinding.ActivityNewMainActivityBinding

class SampleMainActivity : BaseActivity()
{
    private lateinit var binding: ActivityNewMainActivityBinding
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = ActivityNewMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (application as SootheApplication).sootheComponent.inject(this)
    }
}
