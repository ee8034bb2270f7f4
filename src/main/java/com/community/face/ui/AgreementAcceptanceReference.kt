/*
 * Wraps a bound FaceRegistrationUseCase so its loadAgreementAcceptance method can be passed as a
 * one-argument function that takes a Boolean callback and returns Unit.
 */
package com.community.face.ui

import com.community.face.repo.FaceRegistrationUseCase
import com.tuya.component.base.skt.Callback
import unnamed.Tracer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1, the owner class, the method name and the JVM signature describe the referenced method,
 * and the given receiver is the object it is called on.
 */
internal class AgreementAcceptanceReference(
    receiver: Any?,
) : FunctionReferenceImpl(1, receiver, FaceRegistrationUseCase::class.java, "loadAgreementAcceptance", "loadAgreementAcceptance(Lcom/tuya/component/base/skt/Callback;)V", 0), Function1<Callback<Boolean>, Unit> {
    override fun invoke(callback: Callback<Boolean>) {
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        (receiver as FaceRegistrationUseCase).loadAgreementAcceptance(callback)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
    }
}
