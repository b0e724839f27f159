/*
 * Lists the stages and outcomes a post's redaction status can take.
 */
package com.qualetro.mychat.ui.post.redaction

enum class RedactionStatusState {
    PostingPrivacyNotice,
    Vetting,
    Redacting,
    SuccessRedacted,
    SuccessNoSensitiveInfo,
    Error,
    ErrorNetwork,
    ErrorServer,
    Idle
}
