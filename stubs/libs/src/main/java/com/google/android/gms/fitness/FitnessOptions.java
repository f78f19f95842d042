/*
 * Stand-in for Google Fit's FitnessOptions (play-services-fitness, not served here).
 * Collects the data types the app asks for and tells the real GoogleSignIn which OAuth scopes
 * reading them needs (hasPermissions, requestPermissions, getAccountForExtension read these).
 */
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {

    private final List<Scope> impliedScopes;

    private FitnessOptions(List<Scope> impliedScopes) {
        this.impliedScopes = impliedScopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        ArrayList<String> scopeUris = new ArrayList<>();
        for (Scope scope : impliedScopes) {
            scopeUris.add(scope.getScopeUri());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("scopes", scopeUris);
        return bundle;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(impliedScopes);
    }

    public static final class Builder {

        private final Set<String> scopeUris = new LinkedHashSet<>();

        private Builder() {
        }

        /** Asks for read access to the type. */
        public Builder addDataType(DataType dataType) {
            scopeUris.add(dataType.getReadScopeUri());
            return this;
        }

        public FitnessOptions build() {
            List<Scope> scopes = new ArrayList<>();
            for (String uri : scopeUris) {
                scopes.add(new Scope(uri));
            }
            return new FitnessOptions(scopes);
        }
    }
}
