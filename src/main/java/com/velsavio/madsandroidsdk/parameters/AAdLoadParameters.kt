package com.velsavio.madsandroidsdk.parameters

/**
 * Root of an ad's load parameters. Full-screen ads load with it as it is.
 */
open class AAdLoadParameters
