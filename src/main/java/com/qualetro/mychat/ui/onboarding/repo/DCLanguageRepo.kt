/*
 * Declares an empty class with no body, no constructor parameters and no behaviour.
 */
package com.qualetro.mychat.ui.onboarding.repo

class DCLanguageRepo
