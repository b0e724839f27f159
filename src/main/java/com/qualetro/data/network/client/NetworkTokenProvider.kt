package com.qualetro.data.network.client

/**
 * Contract exposing two mutable token strings that implementations read and store.
 */
public interface NetworkTokenProvider {

    var authToken: String
    var sqsToken: String
}
