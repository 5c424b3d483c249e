/*
 * A callback that toggles an enhancement, given its position and the upsell adapter's Enhancement
 * holder.
 */
package com.evlania.client.interfaces

import com.evlania.client.adapters.dynamicadapters.DynamicEnhancementsUpsellAdapter

interface EnhancementsLearnMoreInterface {

    fun toggleEnhancement(position: Int, holder: DynamicEnhancementsUpsellAdapter.Enhancement)
}
