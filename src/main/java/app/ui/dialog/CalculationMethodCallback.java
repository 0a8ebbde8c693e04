/*
 * Retrofit callback that puts the fetched calculation method list into the shared dialog state
 * when the response is successful; failures are ignored and the previous list stays.
 */
package app.ui.dialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import models.CalculationMethod2;

public final class CalculationMethodCallback implements Callback<List<CalculationMethod2>> {
    public final CalculationMethodDialogState state;
    public CalculationMethodCallback(CalculationMethodDialogState dialogState) {
        state = dialogState;
    }

    @Override
    public final void onFailure(Call<List<CalculationMethod2>> apiCall, Throwable t) {}

    @Override
    public final void onResponse(Call<List<CalculationMethod2>> apiCall, Response<List<CalculationMethod2>> response) {
        if(response.isSuccessful()) {
            // Only dialogs opened after this point build their adapter from the new list.
            state.methods = response.body();
        }
    }


}
