package com.velsavio.madsandroidsdk.mediations.ironsource

import android.content.Context
import com.velsavio.madsandroidsdk.utils.MediationUtils
import com.unity3d.mediation.LevelPlay

/**
 * Responsible for launching the IronSource mediation test suite.
 */
object IronSourceTestSuiteLauncher {
    fun launch() {
        // Does nothing when MediationUtils holds no context.
        MediationUtils.context?.let {
            LevelPlay.launchTestSuite(it)
        }
    }
}
