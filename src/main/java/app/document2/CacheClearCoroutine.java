package app.document2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.renbetec.ui.DocumentPreviewViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Корутина, вызывающая openDocument(key, false)
public final class CacheClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentPreviewViewModel cache;
    public final String key;
    public CacheClearCoroutine(Continuation completion, DocumentPreviewViewModel cache, String key) {
        super(2, completion);
        this.cache = cache;
        this.key = key;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        // Each start gets a fresh instance carrying the same cache and key.
        CacheClearCoroutine cacheClear = new CacheClearCoroutine(completion, this.cache, this.key);
        return cacheClear;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        CacheClearCoroutine coroutine = (CacheClearCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke runs it inline and always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, and openDocument is then skipped.
        ResultKt.throwOnFailure($result);
        String str = this.key;
        // The second argument is always false.
        this.cache.openDocument(str, false);
        return Unit.INSTANCE;
    }
}
