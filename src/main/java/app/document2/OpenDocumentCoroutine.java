/*
 * Reopens one document in the preview view model when started as a coroutine: invoke makes a fresh
 * copy through create and runs its body at once, and the body calls openDocument with false.
 */
package app.document2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.renbetec.ui.DocumentPreviewViewModel;

import kotlin.jvm.functions.Function2;


// Корутина, вызывающая openDocument(documentId, false)
public final class OpenDocumentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentPreviewViewModel viewModel;
    public final String documentId;
    public OpenDocumentCoroutine(Continuation completion, DocumentPreviewViewModel viewModel, String documentId) {
        // Arity 2 matches Function2's two arguments: the coroutine scope and the continuation.
        super(2, completion);
        this.viewModel = viewModel;
        this.documentId = documentId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance carrying the same view model and document id.
        return new OpenDocumentCoroutine(completion, this.viewModel, this.documentId);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument goes to create, which does not keep it.
        OpenDocumentCoroutine coroutine = (OpenDocumentCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so what invokeSuspend returns is dropped and invoke reports
        // Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown here, before openDocument runs.
        ResultKt.throwOnFailure($result);
        this.viewModel.openDocument(this.documentId, false);
        return Unit.INSTANCE;
    }
}
