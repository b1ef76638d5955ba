// Stand-in for PayUmoney plug-n-play (com.payumoney.sdkui:plug-n-play, not served by the registry): PayumoneyError, the error part of a ResultModel.
package com.payumoney.core.response;

import com.payumoney.core.entity.TransactionResponse;

public class PayumoneyError {
    private final TransactionResponse transactionResponse;

    public PayumoneyError(TransactionResponse transactionResponse) {
        this.transactionResponse = transactionResponse;
    }

    public TransactionResponse getTransactionResponse() {
        return transactionResponse;
    }

    @Override
    public String toString() {
        return "PayumoneyError{transactionResponse=" + (transactionResponse == null ? null : transactionResponse.getPayuResponse()) + "}";
    }
}
