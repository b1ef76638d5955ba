// Stand-in for PayUmoney plug-n-play (com.payumoney.sdkui:plug-n-play, not served by the registry): ResultModel.
package com.payumoney.sdkui.ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.core.response.PayumoneyError;

public class ResultModel implements Parcelable {
    private final PayumoneyError error;

    public ResultModel(PayumoneyError error) {
        this.error = error;
    }

    public PayumoneyError getError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(error == null ? null : error.getTransactionResponse(), flags);
    }

    public static final Creator<ResultModel> CREATOR = new Creator<ResultModel>() {
        @Override
        public ResultModel createFromParcel(Parcel in) {
            TransactionResponse response = in.readParcelable(TransactionResponse.class.getClassLoader());
            return new ResultModel(response == null ? null : new PayumoneyError(response));
        }

        @Override
        public ResultModel[] newArray(int size) {
            return new ResultModel[size];
        }
    };
}
