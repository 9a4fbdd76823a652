/*
 * Serves translation data: the constructor stores a gateway and a helper and prepares a lazy
 * value, getAuthRepository casts that value to TranslationGateway, and localizationLoader passes a
 * LocalizationLoader-backed call plus the caller's continuation to tokenStore.fetchResponseData.
 */
package app.auth;

import app.callbacks.LambdaDispatcher;

import app.ledger.ui.LedgerScreens;

import com.brisaza.translationapi.api.TranslationGateway;

import kotlin.coroutines.Continuation;

import com.brisaza.base.Resource;
import com.brisaza.internationalization.data.db.entities.InternationalizationEntity;

import java.util.List;

import app.data.ServiceCreator;

import app.config2.CoreHelper;

import stdlib.LazyValue;

public final class AuthModule {
    public final ServiceCreator basicAuthGateway;
    public final CoreHelper tokenStore;
    public final LazyValue lazyValue;

    public AuthModule(ServiceCreator basicAuthGateway, CoreHelper tokenStore) {
        // Rejects a null basicAuthGateway before any field is set.
        LedgerScreens.requireNotNullParam(basicAuthGateway, "basicAuthGateway");
        this.basicAuthGateway = basicAuthGateway;
        this.tokenStore = tokenStore;
        this.lazyValue = new LazyValue(new LambdaDispatcher(this, 11));
    }

    public final TranslationGateway getAuthRepository() {
        // A value of any other type fails here with ClassCastException.
        return (TranslationGateway) lazyValue.getValue();
    }

    /** The translations from the backend, as a Resource (LocalizationLoader makes the call). */
    public final Object localizationLoader(Continuation<? super Resource<? extends List<InternationalizationEntity>>> completion) {
        // Each run of the call builds a fresh LocalizationLoader on this module and forwards the
        // continuation it receives.
        kotlin.jvm.functions.Function1<Continuation<? super com.brisaza.network.model.BaseResponse<List<InternationalizationEntity>>>, Object> call = c -> new LocalizationLoader(this).invoke(c);
        return tokenStore.fetchResponseData(call, completion);
    }
}
