/*
 * Callback that receives LevelPlay impression data and supplies an adapter name.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource;

import com.unity3d.mediation.impression.LevelPlayImpressionData;

public interface ImpressionDataListener {
    void onImpressionData(LevelPlayImpressionData impressionData);
    String getAdapterName();
}
