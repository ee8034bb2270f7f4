/*
 * Forwards each patrol action one to one to PatrolRepository, passing the request and callback
 * through unchanged and keeping no state but the repository. Actions without a result (start,
 * submit, finish, submitting an event) take an IPropertyPatrolCallback. Those that return data
 * (event configs, a pending result string, a picture patrol record) take a typed result callback.
 * No order of calls is checked here.
 */
package com.tuya.property.patrol.domain.usecase;

import com.tuya.property.patrol.domain.callback.IPropertyPatrolCallback;
import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.EventConfig;
import com.tuya.property.patrol.domain.data.PatrolEventRecord;

import java.util.List;

import unnamed.FinishTaskRequest;
import unnamed.ItemGroup;
import unnamed.KeyValue;
import unnamed.PatrolRepository;
import unnamed.PatrolTaskRequest;
import unnamed.PicturePatrolRequest;
import unnamed.SubmitRequest;
import unnamed.TextInfo;

/**
 * Actions on a patrol task: start, save a point's result, finish, and report an event (event
 * types, camera grab, submit).
 */
public class PatrolUseCase {
    /**
     * The only collaborator, fixed at construction; each method is a single call on it.
     */
    private final PatrolRepository repository;

    public PatrolUseCase(PatrolRepository repository) {
        this.repository = repository;
    }

    public void startTask(PatrolTaskRequest request, IPropertyPatrolCallback callback) {
        repository.startTask(request, callback);
    }

    public void submit(SubmitRequest request, IPropertyPatrolCallback callback) {
        repository.submit(request, callback);
    }

    public void finish(FinishTaskRequest request, IPropertyPatrolCallback callback) {
        repository.finish(request, callback);
    }

    public void fetchEventConfigs(KeyValue request, IPropertyPatrolResultCallback<List<EventConfig>> callback) {
        repository.fetchEventConfigs(request, callback);
    }

    public void fetchPendingResult(TextInfo request, IPropertyPatrolResultCallback<String> callback) {
        repository.fetchPendingResult(request, callback);
    }

    public void requestPicturePatrol(PicturePatrolRequest request, IPropertyPatrolResultCallback<PatrolEventRecord> callback) {
        repository.requestPicturePatrol(request, callback);
    }

    public void submitPatrolEvent(ItemGroup request, IPropertyPatrolCallback callback) {
        repository.submitPatrolEvent(request, callback);
    }
}
