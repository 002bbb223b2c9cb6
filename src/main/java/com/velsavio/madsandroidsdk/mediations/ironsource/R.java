package com.velsavio.madsandroidsdk.mediations.ironsource;

public final class R {
    private R() {
    }
}
