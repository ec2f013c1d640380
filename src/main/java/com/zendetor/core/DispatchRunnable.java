/*
 * A single Runnable that picks one of many unrelated jobs by the kind code set at construction,
 * casting target to the type that job expects. Several jobs live in private helpers: the service
 * lifecycle, draining the task queue, the wake lock timeout and cancelling a timer. Other jobs are
 * written inline in run, such as session cleanup, the app indexing request, view click tracking,
 * backgrounding measurement and core service initialization. Several cases are guarded by
 * SafeCall.isDisabled and pass throwables to SafeCall.handleThrowable instead of letting them out
 * of run. The extra constructors fix kind to 19, 23 or 25 for their target.
 */
package com.zendetor.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 25 have their own cases, and any other value falls to
     * the default trigger-registration branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Each kind casts it to a different type, so it must be
     * of the type that kind's branch expects, or run throws ClassCastException.
     */
    public Object target;

    public DispatchRunnable(int kind) {
		this.kind = kind;
	}

    public DispatchRunnable(ConnectionManager connectionManager, ConnectionCallback callback) {
        this.kind = 19;
        this.target = callback;
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 23 makes run call startWorkers on this uploader's core.
     */
    public DispatchRunnable(Uploader uploader, boolean unused) {
        this.kind = 23;
        this.target = uploader;
    }

    /**
     * Kind 25 makes run build and start all of appCore's services.
     */
    public DispatchRunnable(AppCore appCore, InitArgs initArgs) {
        this.kind = 25;
        this.target = appCore;
    }

    /**
     * Runs the service lifecycle in order: startUp, notifyStarted, then run only while the runner
     * still reports running, then shutDown and notifyStopped. If run throws, a shutDown is still
     * attempted; its own exception is only logged at WARNING, and notifyFailed gets the original
     * error. A failure in startUp or in the final shutDown goes straight to notifyFailed.
     */
    private final void runService() {
        ServiceRunner serviceRunner = (ServiceRunner) this.target;
        try {
            ((ManagedService) serviceRunner.service).startUp();
            serviceRunner.notifyStarted();
            // If the runner stopped between startUp and this check, run is skipped and the service
            // goes straight to shutDown.
            if (serviceRunner.isRunning()) {
                try {
                    ((ManagedService) serviceRunner.service).run();
                } catch (Throwable th) {
                    try {
                        ((ManagedService) serviceRunner.service).shutDown();
                    } catch (Exception e2) {
                        ManagedService.logger.log(Level.WARNING, "Error while attempting to shut down the service after failure.", (Throwable) e2);
                    }
                    serviceRunner.notifyFailed(th);
                    // Returning here keeps the normal shutDown and notifyStopped below from
                    // running again for a service that has failed.
                    return;
                }
            }
            ((ManagedService) serviceRunner.service).shutDown();
            serviceRunner.notifyStopped();
        } catch (Throwable th2) {
            serviceRunner.notifyFailed(th2);
        }
    }

    /**
     * Drains the scheduler by polling one task at a time until poll returns null. Timing and start
     * and finish logging happen only when the FINE level is loggable. If a task throws, this same
     * runnable is resubmitted to the backend's thread pool before the throwable is rethrown, so
     * the rest of the queue keeps draining on another thread while this one unwinds.
     */
    private final void runTaskQueue() {
        while (true) {
            TaskScheduler taskScheduler = (TaskScheduler) this.target;
            QueuedTask queuedTask;
            synchronized (taskScheduler) {
                // Polling inside the scheduler's monitor serialises poll with any other code
                // synchronized on the same scheduler.
                queuedTask = taskScheduler.poll();
            }
            if (queuedTask == null) {
                return;
            }
            TaskGroup taskGroup = queuedTask.group;
            NullChecks.checkNotNull(taskGroup);
            boolean isLoggable = TaskScheduler.logger.isLoggable(Level.FINE);
            // -1 is only a placeholder: j is read only when isLoggable is true, and in that case
            // it has already been overwritten with System.nanoTime.
            long j = -1;
            if (isLoggable) {
                taskGroup.taskQueue.taskRunner.getClass();
                j = System.nanoTime();
                ViewUtils.logTask(queuedTask, taskGroup, "starting");
            }
            try {
                TaskScheduler.runTask(taskScheduler, queuedTask);
            } catch (Throwable th) {
                try {
                    TaskBackend taskBackend = taskScheduler.taskRunner;
                    taskBackend.getClass();
                    ((ThreadPoolExecutor) taskBackend.executor).execute(this);
                    // The finally block still logs how long the failed run took before the
                    // throwable leaves this method.
                    throw th;
                } finally {
                    if (isLoggable) {
                        taskGroup.taskQueue.taskRunner.getClass();
                        ViewUtils.logTask(queuedTask, taskGroup, "failed a run in ".concat(ViewUtils.formatNanos(System.nanoTime() - j)));
                    }
                }
            }
            if (isLoggable) {
                taskGroup.taskQueue.taskRunner.getClass();
                ViewUtils.logTask(queuedTask, taskGroup, "finished run in ".concat(ViewUtils.formatNanos(System.nanoTime() - j)));
            }
        }
    }

    /**
     * Force-releases a wake lock that is still held when its timeout fires, logging an error that
     * includes the tag. clearHolders is tried first. If the lock is still held afterwards,
     * refCount is forced to 1 before releaseLock is called.
     */
    private final void releaseWakeLockOnTimeout() {
        WakeLock wakeLock = (WakeLock) this.target;
        // All checks and changes happen under wakeLock.lock, so they do not interleave with other
        // code holding that lock.
        synchronized (wakeLock.lock) {
            if (wakeLock.isHeld()) {
                Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLock.clearHolders();
                if (wakeLock.isHeld()) {
                    wakeLock.refCount = 1;
                    wakeLock.releaseLock();
                }
            }
        }
    }

    /**
     * Cancels the holder's timer under the holder's lock; a null timer makes this a no-op.
     */
    private final void cancelTimer() {
        synchronized (((TimerHolder) this.target).lock) {
            Countdown countdown = (Countdown) ((TimerHolder) this.target).timer;
            if (countdown != null) {
                countdown.cancel();
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts target to its own type, and any kind outside 0 to 25 reaches default.
        switch (this.kind) {

            case 0:
                runService();
                return;
            case 1:
                // Kinds 1, 2, 3 and 9 check SafeCall.isDisabled twice and catch at two levels, so
                // errors from the inner work go to SafeCall.handleThrowable rather than being
                // thrown from run.
                if (SafeCall.isDisabled((Object) this)) {
                    return;
                }
                try {
                    if (SafeCall.isDisabled((Object) this)) {
                        return;
                    }
                    try {
                        ((Reporter) this.target).processPending();
                        return;
                    } catch (Throwable th) {
                        SafeCall.handleThrowable((Object) this, th);
                        return;
                    }
                } catch (Throwable th2) {
                    SafeCall.handleThrowable((Object) this, th2);
                    return;
                }
            case 2:
                if (SafeCall.isDisabled((Object) this)) {
                    return;
                }
                try {
                    if (SafeCall.isDisabled((Object) this)) {
                        return;
                    }
                    try {
                        String appId = BrIdStrings.appId;
                        // A SessionInfo is created from the request's timestamp only when none
                        // exists yet, so the persist call below has a value to store.
                        if (BrIdStrings.sessionInfo == null) {
                            Long timestamp = ((SessionRequest) this.target).timestamp;
                            BrIdStrings.sessionInfo = new SessionInfo(timestamp, null);
                        }
                        // Only when activeCount is zero or below is the session persisted under
                        // the request's sessionId. In that case the stored session keys and
                        // source-application preference keys are removed, and the in-memory
                        // sessionInfo is cleared.
                        if (BrIdStrings.activeCount.get() <= 0) {
                            KmsClientProvider.persist((String) ((SessionRequest) this.target).sessionId, BrIdStrings.sessionInfo, BrIdStrings.sessionHandler);
                            HashSet behaviors = ThreadPool.behaviors;
                            // ensureInitialized runs before each use of ThreadPool.appContext to
                            // open the default preferences.
                            SessionUtils.ensureInitialized();
                            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(ThreadPool.appContext).edit();
                            edit.remove("com.facebook.appevents.SessionInfo.sessionStartTime");
                            edit.remove("com.facebook.appevents.SessionInfo.sessionEndTime");
                            edit.remove("com.facebook.appevents.SessionInfo.interruptionCount");
                            edit.remove("com.facebook.appevents.SessionInfo.sessionId");
                            edit.apply();
                            SessionUtils.ensureInitialized();
                            SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(ThreadPool.appContext).edit();
                            edit2.remove("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage");
                            edit2.remove("com.facebook.appevents.SourceApplicationInfo.openedByApplink");
                            edit2.apply();
                            BrIdStrings.sessionInfo = null;
                        }
                        // pendingSession is cleared on every path that does not throw, whether or
                        // not the session was persisted.
                        synchronized (BrIdStrings.sessionLock) {
                            BrIdStrings.pendingSession = null;
                        }
                        return;
                    } catch (Throwable th4) {
                        SafeCall.handleThrowable((Object) this, th4);
                        return;
                    }
                } catch (Throwable th5) {
                    SafeCall.handleThrowable((Object) this, th5);
                    return;
                }
            case 3:
                if (SafeCall.isDisabled((Object) this)) {
                    return;
                }
                try {
                    if (SafeCall.isDisabled((Object) this)) {
                        return;
                    }
                    try {
                        SessionExpiredBlock.process((SessionEvent) this.target);
                        return;
                    } catch (Throwable th6) {
                        SafeCall.handleThrowable((Object) this, th6);
                        return;
                    }
                } catch (Throwable th7) {
                    SafeCall.handleThrowable((Object) this, th7);
                    return;
                }
            case 4:
                ((SessionTask) this.target).session.processNextQueueItem();
                return;
            case 5: {
                Session session = ((SessionHolder) this.target).session;
                // The strong-match wait lock is released before processNextQueueItem, so the queue
                // is re-examined with that lock already gone.
                session.requestQueue.releaseWaitLock(WaitLock.STRONG_MATCH_PENDING_WAIT_LOCK);
                session.processNextQueueItem();
                return;
            }
            case 6: {
                if (SafeCall.isDisabled((Object) this)) {
                    return;
                }
                try {
                    Locale locale = Locale.US;
                    // target is the string placed before the graph path; for example, a target of
                    // 123 gives 123/app_indexing_session.
                    String path = (String) this.target + "/app_indexing_session";
                    String str2 = GraphRequest.graphVersion;
                    GraphRequest graphRequest = GraphRequestFactory.newGraphRequest(null, path, null, null);
                    Bundle bundle = graphRequest.parameters;
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    SessionUtils.ensureInitialized();
                    AttributionIdentifiers appEventsUtilityFields = IdentifierProvider.get(ThreadPool.appContext);
                    // extinfo is a five-element JSON array: device model, attribution id, the
                    // literal 0, 1 or 0 from LocaleUtils.isEnabled, and language_country of the
                    // locale. A missing model or attribution id becomes an empty string.
                    final JSONArray jSONArray = new JSONArray();
                    String str3 = Build.MODEL;
                    jSONArray.put(str3 == null ? "" : str3);
                    if (appEventsUtilityFields != null && appEventsUtilityFields.getAttributionId() != null) {
                        jSONArray.put(appEventsUtilityFields.getAttributionId());
                    } else {
                        jSONArray.put("");
                    }
                    jSONArray.put("0");
                    jSONArray.put(LocaleUtils.isEnabled() ? "1" : "0");
                    // Falls back to the JVM default locale when CryptoUtils.getLocale returns
                    // null.
                    Locale deviceLocale = CryptoUtils.getLocale();
                    if (deviceLocale == null) {
                        deviceLocale = Locale.getDefault();
                        NullChecks.checkNotNullExpressionValue(deviceLocale, "Locale.getDefault()");
                    }
                    jSONArray.put(deviceLocale.getLanguage() + "_" + deviceLocale.getCountry());
                    String extInfo = jSONArray.toString();
                    bundle.putString("device_session_id", AppIndexing.deviceSessionId());
                    bundle.putString("extinfo", extInfo);
                    graphRequest.parameters = bundle;
                    // The graph request runs synchronously on this thread, and its response body
                    // may be null.
                    JSONObject jSONObject = graphRequest.execute().body;
                    AtomicBoolean atomicBoolean;
                    if (!SafeCall.isDisabled(AppIndexing.class)) {
                        try {
                            atomicBoolean = AppIndexing.enabled;
                        } catch (Throwable th8) {
                            SafeCall.handleThrowable(AppIndexing.class, th8);
                            atomicBoolean = null;
                        }
                    } else {
                        atomicBoolean = null;
                    }
                    // The flag becomes true only when the response body exists and has
                    // is_app_indexing_enabled set to true; a null body or a missing key gives
                    // false. Each read of an AppIndexing static sits behind its own SafeCall
                    // guard.
                    atomicBoolean.set((jSONObject != null && jSONObject.optBoolean("is_app_indexing_enabled", false)) ? true : false);
                    AtomicBoolean atomicBoolean2;
                    if (!SafeCall.isDisabled(AppIndexing.class)) {
                        try {
                            atomicBoolean2 = AppIndexing.enabled;
                        } catch (Throwable th9) {
                            SafeCall.handleThrowable(AppIndexing.class, th9);
                            atomicBoolean2 = null;
                        }
                    } else {
                        atomicBoolean2 = null;
                    }
                    // When indexing is enabled, the worker is scheduled if one exists; otherwise
                    // the listener is cleared.
                    if (atomicBoolean2.get()) {
                        Worker worker;
                        if (!SafeCall.isDisabled(AppIndexing.class)) {
                            try {
                                worker = AppIndexing.worker;
                            } catch (Throwable th10) {
                                SafeCall.handleThrowable(AppIndexing.class, th10);
                                worker = null;
                            }
                        } else {
                            worker = null;
                        }
                        if (worker != null) {
                            Worker worker2 = null;
                            if (!SafeCall.isDisabled(AppIndexing.class)) {
                                try {
                                    worker2 = AppIndexing.worker;
                                } catch (Throwable th11) {
                                    SafeCall.handleThrowable(AppIndexing.class, th11);
                                }
                            }
                            worker2.schedule();
                        }
                    } else {
                        if (!SafeCall.isDisabled(AppIndexing.class)) {
                            try {
                                AppIndexing.listener = null;
                            } catch (Throwable th12) {
                                SafeCall.handleThrowable(AppIndexing.class, th12);
                            }
                        }
                    }
                    // pending is reset to FALSE at the end unless AppIndexing is disabled in
                    // SafeCall.
                    Boolean bool = Boolean.FALSE;
                    if (!SafeCall.isDisabled(AppIndexing.class)) {
                        try {
                            AppIndexing.pending = bool;
                            return;
                        } catch (Throwable th13) {
                            SafeCall.handleThrowable(AppIndexing.class, th13);
                            return;
                        }
                    }
                    return;
                } catch (Throwable th14) {
                    SafeCall.handleThrowable((Object) this, th14);
                    return;
                }
            }
            case 7:
                if (SafeCall.isDisabled((Object) this)) {
                    return;
                }
                try {
                    Reporter reporter2 = (Reporter) this.target;
                    // Reporter.class has its own SafeCall guard, so a disabled Reporter class
                    // skips sending even while this runnable is enabled. Failures from sendEvents
                    // are charged to Reporter.class, not to this runnable.
                    if (SafeCall.isDisabled(Reporter.class)) {
                        return;
                    }
                    try {
                        reporter2.sendEvents();
                        return;
                    } catch (Throwable th15) {
                        SafeCall.handleThrowable(Reporter.class, th15);
                        return;
                    }
                } catch (Throwable th16) {
                    SafeCall.handleThrowable((Object) this, th16);
                    return;
                }
            case 8:
                // Builds a report from the JSON object in target, with an empty string as the
                // first argument to create, and sends it at once.
                JsonReports.send(JsonReports.create("", (JSONObject) this.target));
                return;
            case 9:
                if (SafeCall.isDisabled((Object) this)) {
                    return;
                }
                try {
                    if (SafeCall.isDisabled((Object) this)) {
                        return;
                    }
                    try {
                        ConsentUpdate consentUpdate = (ConsentUpdate) this.target;
                        // The consent value is parsed to a boolean and applied through setEnabled
                        // on the update's own target.
                        boolean parseFlag = ConsentUtils.parseFlag(consentUpdate.value);
                        consentUpdate.target.setEnabled(parseFlag);
                        return;
                    } catch (Throwable th17) {
                        SafeCall.handleThrowable((Object) this, th17);
                        return;
                    }
                } catch (Throwable th18) {
                    SafeCall.handleThrowable((Object) this, th18);
                    return;
                }
            case 10: {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                smartRefreshLayout.getClass();
                smartRefreshLayout.getClass();
                // Finishes the refresh layout's load-more state after a 2000 millisecond delay.
                smartRefreshLayout.finishLoadMore(2000);
                smartRefreshLayout.getClass();
                return;
            }
            case 11:
                runTaskQueue();
                return;
            case 12: {
                // Clicks the view reached through c.g, then jumps its drawables to their current
                // state so the result shows without a transition.
                View iconView = ((TextInputLayout) this.target).c.g;
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            }
            case 13:
                ((Drainable) this.target).drain();
                return;
            case 14:
                ((Drainable) this.target).drain();
                return;
            case 15:
                if (SafeCall.isDisabled((Object) this)) {
                    return;
                }
                try {
                    // Exceptions while scanning the view tree are ignored; other failures are reported
                    try {
                        // Gets the activity from the ViewReference's weak reference, finds its
                        // root view and, if both still exist, walks every view in the flattened
                        // tree. Each view is read from the reference twice, each time behind its
                        // own SafeCall guard. Views the filter rejects are skipped; each other
                        // view with text of 1 to 300 characters is registered for click tracking,
                        // together with the activity's local class name.
                        boolean disabled = SafeCall.isDisabled(ViewReference.class);
                        ViewReference viewReference = (ViewReference) this.target;
                        Reference activityReference = null;
                        if (!disabled) {
                            try {
                                activityReference = viewReference.reference;
                            } catch (Throwable th19) {
                                SafeCall.handleThrowable(ViewReference.class, th19);
                            }
                        }
                        View findRootView = LocaleUtils.findRootView((Activity) activityReference.get());
                        WeakReference weakReference = null;
                        if (!SafeCall.isDisabled(ViewReference.class)) {
                            try {
                                weakReference = viewReference.reference;
                            } catch (Throwable th20) {
                                SafeCall.handleThrowable(ViewReference.class, th20);
                            }
                        }
                        // The activity may have been garbage-collected since the reference was
                        // taken, so both it and the root view are checked before the scan.
                        Activity activity = (Activity) weakReference.get();
                        if (findRootView != null && activity != null) {
                            for (View child : (ArrayList<View>) ViewTree.flatten(findRootView)) {
                                if (ViewFilters.shouldSkip(child)) {
                                    continue;
                                }
                                String text = ViewTree.textOf(child);
                                // Empty labels and labels over 300 characters are not tracked; a
                                // label of exactly 300 characters still is.
                                if (!text.isEmpty() && text.length() <= 300) {
                                    ViewClickTracker.track(child, findRootView, activity.getLocalClassName());
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                } catch (Throwable th21) {
                    SafeCall.handleThrowable((Object) this, th21);
                }
                return;
            case 16:
                ((ConnectionHolder) this.target).reconnect();
                return;
            case 17: {
                // Disconnects the API client of the launcher's connection, with a reason string
                // built from the client's class name.
                ApiClient client = ((ConnectionHolder) ((SettingsLauncher) this.target).connection).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 18:
                ((Dispatcher) this.target).eventSink.post(new Event(4));
                return;
            case 19:
                throw null;
            case 20:
                releaseWakeLockOnTimeout();
                return;
            case 21: {
                IOException iOException = new IOException("TIMEOUT");
                // Expires the request with a TIMEOUT IOException; the No response warning is
                // logged only when expire returns true.
                if (((PendingRequest) this.target).expire(iOException)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            }
            case 22:
                cancelTimer();
                return;
            case 23:
                ((Uploader) this.target).core.startWorkers();
                return;
            case 24: {
                // Marks the measurement as backgrounded: it logs the change, sets the persisted
                // background flag and clears inForeground. Unless the settings report enabled, it
                // then reschedules using the event's delay. The backgroundScheduleFlag decides the
                // order: when it is set, schedule runs before the timer is cancelled; otherwise
                // the timer is cancelled first. The event's timestamp is logged last, at debug
                // level.
                BackgroundEvent backgroundEvent = (BackgroundEvent) this.target;
                TypeHelperBridge typeHelperBridge = backgroundEvent.bridge;
                ((Measurement) typeHelperBridge.target).requireInit();
                Measurement measurement = (Measurement) typeHelperBridge.target;
                measurement.logger().info.log("Application going to the background");
                measurement.prefs().backgroundFlag.set(true);
                measurement.requireInit();
                measurement.inForeground = false;
                AppConfig appConfig = (AppConfig) measurement.config;
                if (!appConfig.settings.isEnabled()) {
                    boolean scheduleFirst = appConfig.settings.getBoolean(null, Flags.backgroundScheduleFlag);
                    long j3 = backgroundEvent.delay;
                    Scheduler scheduler = measurement.scheduler;
                    if (scheduleFirst) {
                        scheduler.schedule(false, false, j3);
                        scheduler.timer.cancel();
                    } else {
                        scheduler.timer.cancel();
                        scheduler.schedule(false, false, j3);
                    }
                }
                AppLogger logger = measurement.logger();
                Long l = backgroundEvent.timestamp;
                logger.debug.logValue(l, "Application backgrounded at: timestamp_millis");
                return;
            }
            case 25: {
                // Builds the core services in a fixed order: the settings holder, the event
                // service, the storage context, the trigger, config, upload and report services,
                // and then the uploader. Each service is initialised before it is stored on
                // appCore, so later services and the setup steps below find earlier ones ready.
                final AppCore appCore = (AppCore) this.target;
                appCore.lifecycle().requireInit();
                SettingsHolder settingsHolder2 = new SettingsHolder();
                settingsHolder2.primary = appCore.settingsSource;
                appCore.settingsHolder = settingsHolder2;
                EventService eventService = new EventService(appCore);
                eventService.init();
                appCore.eventService = eventService;
                StorageManager storageManager = appCore.storage();
                ServiceContext serviceContext = appCore.context;
                Guards.checkNotNull(serviceContext);
                storageManager.context = serviceContext;
                TriggerService triggerService = new TriggerService(appCore);
                triggerService.init();
                appCore.triggerService = triggerService;
                ConfigService configService = new ConfigService(appCore);
                configService.init();
                appCore.configService = configService;
                UploadService uploadService = new UploadService(appCore, 1);
                uploadService.init();
                appCore.uploadService = uploadService;
                ReportService reportService = new ReportService(appCore);
                reportService.init();
                appCore.reportService = reportService;
                appCore.uploader = new Uploader(appCore);
                if (appCore.registeredComponents != appCore.initializedComponents) {
                    AppLogger logger2 = appCore.logger();
                    Integer num = appCore.registeredComponents;
                    Integer num2 = appCore.initializedComponents;
                    logger2.error.logValues("Not all upload components initialized", num, num2);
                }
                // initialized is set before the event service setup below, at which point every
                // service field has been assigned.
                appCore.initialized = true;
                appCore.lifecycle().requireInit();
                EventService eventService2 = appCore.eventService;
                AppCore.requireService(eventService2);
                eventService2.startSetup();
                EventService eventService3 = appCore.eventService;
                AppCore.requireService(eventService3);
                eventService3.requireInit();
                eventService3.ensureCreated();
                // Stale trigger URIs are deleted only when the trigger table exists and the
                // triggerUriTtl flag is nonzero. A row is deleted when its timestamp differs from
                // now by more than the TTL in either direction, because the SQL uses abs. For
                // example, with a TTL of 1000, a row 1500 ms old or 1500 ms in the future is
                // removed, but one 500 ms old stays.
                if (eventService3.hasTriggerTable()) {
                    Flag flag = Flags.triggerUriTtl;
                    if (((Long) flag.get(null)).longValue() != 0L) {
                        SQLiteDatabase writableDatabase = eventService3.writableDatabase();
                        ((AppConfig) eventService3.config).clock.getClass();
                        int delete = writableDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(flag.get(null))});
                        // The deletion is logged only when at least one row was removed.
                        if (delete > 0) {
                            AppLogger logger3 = eventService3.logger();
                            Integer rowsDeleted = delete;
                            logger3.verbose.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A counter of zero is treated as unset and set to the current wall-clock time in
                // milliseconds; a nonzero value is kept.
                if (appCore.triggerService.counter.get() == 0L) {
                    Counter counter = appCore.triggerService.counter;
                    appCore.getClock().getClass();
                    counter.set(System.currentTimeMillis());
                }
                // Workers start only after every service is wired up and the stale trigger rows
                // are pruned.
                appCore.startWorkers();
                return;
            }

            // Any kind not matched above lands here and treats target as an AppConfig. A trigger
            // task starts on a new thread only when the store's count is exactly 1; any other
            // count, including 0 or 2, logs a not-eligible warning instead.
            default: {
                AppConfig appConfig2 = (AppConfig) this.target;
                TriggerStore triggerStore = appConfig2.store;
                AppConfig.requireStore(triggerStore);
                triggerStore.requireInit();
                if (triggerStore.getCount() == 1L) {
                    Trigger trigger = appConfig2.trigger;
                    AppConfig.requireTrigger(trigger);
                    TriggerTask triggerTask = new TriggerTask(3);
                    triggerTask.trigger = trigger;
                    // A raw Thread is used, so the trigger task runs outside any executor.
                    new Thread(triggerTask).start();
                } else {
                    AppLogger logger4 = appConfig2.logger;
                    AppConfig.requireLogger(logger4);
                    logger4.warn.log("registerTrigger called but app not eligible");
                }
                return;
            }
        }
    }
}
