/*
 * Closed set of singleton tags, one per remote API. Because the class is sealed, a `when` over
 * ApiIdentifier can cover every case without an else branch.
 */
package com.qualetro.mychat.purple

sealed class ApiIdentifier {
    object DfsApi : ApiIdentifier()
    object DynamicVerificationNudgeApi : ApiIdentifier()
    object DynamicProfileNudgeApi : ApiIdentifier()
    object CmeV2Api : ApiIdentifier()
    object VerificationNudgeApi : ApiIdentifier()
    object ProfileNudgeApi : ApiIdentifier()
    object GenTokenApi : ApiIdentifier()
    object RefreshTokenApi : ApiIdentifier()

    object SpecialityApi : ApiIdentifier()
    object StoryApi : ApiIdentifier()
    object KeeperApi : ApiIdentifier()
    object MockyTestApi : ApiIdentifier()
}
