package com.qualetro.mychat.ui.grandround.model

/**
 * One entry of the grand round's "ab_testing" list (DCLandingHomeRepo.abTesting), parsed by Gson.
 * Nothing reads its fields yet.
 */
class DCAbTestBModel
