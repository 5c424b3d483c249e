package com.evlania.client.deprecated

import com.evlania.client.baseclasses.BaseFragment

/**
 * Deprecated tip screen, replaced by the tip-and-review flow; nothing in the app opens it any
 * more. The Dagger component still lists it (with no members to inject).
 */
class TipTherapist : BaseFragment()
