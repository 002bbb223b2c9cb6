package com.velsavio.madsandroidsdk.mediations.ironsource.amazon;

public final class R {
    private R() {
    }
}
