/*
 * Hands knowledge list and detail requests straight to an injected IKnowledgeRepository. The
 * caller's callback is passed through unchanged, so results and failures go back to the caller
 * without passing through this class. The repository is fixed at construction and each fetch is
 * one delegated call; the list fetch then makes a series of Tracer calls.
 */
package com.tuya.property.eba.knowledge.domain;

import com.tuya.property.eba.knowledge.domain.callback.IPropertyKnowledgeResultCallback;
import com.tuya.property.eba.knowledge.domain.repository.IKnowledgeRepository;

import unnamed.ContentItem;
import unnamed.KnowledgeDetailRequest;
import unnamed.LabelValue;
import unnamed.Tracer;
import unnamed.WorkbenchConfigSection;

public class KnowledgeUseCase {

    /**
     * Set once in the constructor and never replaced, so every fetch on one instance goes to the
     * same repository.
     */
    private final IKnowledgeRepository repository;

    public KnowledgeUseCase(IKnowledgeRepository repository) {
        this.repository = repository;
    }

    public void fetchKnowledge(LabelValue labelValue, IPropertyKnowledgeResultCallback<ContentItem> callback) {
        // Delegation comes first. The Tracer calls below run after this returns, whether or not
        // the callback has fired by then, and they run only if this call does not throw.
        repository.fetchKnowledge(labelValue, callback);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
    }

    public void fetchKnowledgeDetail(KnowledgeDetailRequest request, IPropertyKnowledgeResultCallback<WorkbenchConfigSection> callback) {
        repository.fetchKnowledgeDetail(request, callback);
    }
}
