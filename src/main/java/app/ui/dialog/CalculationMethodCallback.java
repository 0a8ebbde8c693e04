package app.ui.dialog;

import app.coroutines.ApiCall;
import app.coroutines.ApiCallback;
import app.coroutines.ApiResponse;

import java.util.List;

import models.CalculationMethod2;

/**
 * Fills the method list for the picker dialog. Failures and unsuccessful responses leave the
 * previous list in place.
 */
public final class CalculationMethodCallback implements ApiCallback<List<CalculationMethod2>> {
    public final CalculationMethodDialogState state;
    public CalculationMethodCallback(CalculationMethodDialogState dialogState) {
        state = dialogState;
    }

    @Override
    public final void onFailure(ApiCall<List<CalculationMethod2>> apiCall, Throwable t) {}

    @Override
    public final void onResponse(ApiCall<List<CalculationMethod2>> apiCall, ApiResponse<List<CalculationMethod2>> response) {
        if(response.isSuccessful()) {
            // Only the reference is replaced; an adapter built earlier keeps the old list.
            state.methods = response.body;
        }
    }


}
