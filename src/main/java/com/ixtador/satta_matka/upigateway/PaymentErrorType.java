/*
 * Enumerates payment failure categories: bad arguments, network problems and backend errors.
 */
package com.ixtador.satta_matka.upigateway;

public enum PaymentErrorType {
    INVALID_ARGUMENT,
    NETWORK,
    BACKEND,
}
