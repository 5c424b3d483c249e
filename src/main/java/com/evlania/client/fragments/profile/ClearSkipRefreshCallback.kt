/*
 * Confirm handler whose only effect is deleting the stored skip_refresh value.
 */
package com.evlania.client.fragments.profile

import com.evlania.client.SootheApplication
import com.evlania.client.interfaces.MessageCallback

class ClearSkipRefreshCallback : MessageCallback {

    override fun onConfirm() {
        SootheApplication.deleteValue("skip_refresh")
    }
}
