package com.qualetro.mychat.ui.sample

/**
 * The "autofill_address" object of the drug list response. Nothing reads its fields, so none are
 * declared.
 */
class DCAutofillBModel
