/*
 * Contract for models that send one network request built from a key-value map and report the
 * outcome through a NetworkResponseCallback.
 */
package com.zalrator.data.model.base;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.utils.NetworkResponseCallback;

import java.io.Serializable;
import java.util.Map;

public abstract class BaseModel<S, T> implements Serializable {

    public abstract void doNetworkRequest(
            Map<S, T> map,
            AzoozPreference azoozPreference,
            NetworkResponseCallback callback);

}
