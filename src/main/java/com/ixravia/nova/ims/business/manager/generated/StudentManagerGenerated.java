/*
 * Base for a manager that takes action objects from a bus and answers each with a result event
 * posted back on the same bus. After setup stores the context and registers the instance, the bus
 * delivers actions to the onEventAsync overloads, and each one hands the action to an abstract
 * Handle hook that a subclass implements. The InitializeAction handler announces the start, runs
 * the subclass hook, announces completion and only then sets the shared isInitialized flag. Nine
 * of the request handlers block in checkInitialization until that flag is set; the two tuition-fee
 * request kinds, the tuition-fee validity check and the available-room request do not wait.
 * Subclasses report results through the send helpers, each of which wraps the answered action with
 * its result and posts it.
 */
package com.ixravia.nova.ims.business.manager.generated;

import android.content.Context;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.ManagerBase;
import com.ixravia.appbase.eventbus.action.InitializeAction;
import com.ixravia.appbase.eventbus.event.OnErrorEvent;
import com.ixravia.appbase.helper.BusHelper;
import com.ixravia.appbase.helper.LogHelper;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;
import com.ixravia.nova.ims.api.model.ExamModel;
import com.ixravia.nova.ims.api.model.GradeModel;
import com.ixravia.nova.ims.api.model.PrintQuotaModel;
import com.ixravia.nova.ims.api.model.RoomModel;
import com.ixravia.nova.ims.api.model.StudentModel;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;
import com.ixravia.nova.ims.business.action.GetAvailableRoomsAction;
import com.ixravia.nova.ims.business.action.GetClassesSchedulesAction;
import com.ixravia.nova.ims.business.action.GetExamsAction;
import com.ixravia.nova.ims.business.action.GetGradeAction;
import com.ixravia.nova.ims.business.action.GetGradesAction;
import com.ixravia.nova.ims.business.action.GetNextClassScheduleAction;
import com.ixravia.nova.ims.business.action.GetNextExamAction;
import com.ixravia.nova.ims.business.action.GetNextTuitionFeeAction;
import com.ixravia.nova.ims.business.action.GetPrintQuotaAction;
import com.ixravia.nova.ims.business.action.GetRoomsAction;
import com.ixravia.nova.ims.business.action.GetStudentAction;
import com.ixravia.nova.ims.business.action.GetTuitionFeeValidAction;
import com.ixravia.nova.ims.business.action.GetTuitionFeesAction;
import com.ixravia.nova.ims.business.event.OnAvailableRoomsEvent;
import com.ixravia.nova.ims.business.event.OnClassesSchedulesEvent;
import com.ixravia.nova.ims.business.event.OnExamsEvent;
import com.ixravia.nova.ims.business.event.OnGradeEvent;
import com.ixravia.nova.ims.business.event.OnGradesEvent;
import com.ixravia.nova.ims.business.event.OnNextClassScheduleEvent;
import com.ixravia.nova.ims.business.event.OnNextExamEvent;
import com.ixravia.nova.ims.business.event.OnNextTuitionFeeEvent;
import com.ixravia.nova.ims.business.event.OnPrintQuotaEvent;
import com.ixravia.nova.ims.business.event.OnRoomsEvent;
import com.ixravia.nova.ims.business.event.OnStudentEvent;
import com.ixravia.nova.ims.business.event.OnTuitionFeeValidEvent;
import com.ixravia.nova.ims.business.event.OnTuitionFeesEvent;
import com.ixravia.nova.ims.business.repository.AboutApiRepository;
import com.ixravia.nova.ims.business.repository.CacheRepository;
import com.ixravia.nova.ims.business.repository.EventApiRepository;
import com.ixravia.nova.ims.business.repository.JobOpportunityApiRepository;
import com.ixravia.nova.ims.business.repository.LoginApiRepository;
import com.ixravia.nova.ims.business.repository.PersistenceRepository;
import com.ixravia.nova.ims.business.repository.StudentApiRepository;

import java.util.HashMap;
import java.util.List;

public abstract class StudentManagerGenerated extends ManagerBase {
	/**
	 * Used only as the log tag when the initialization wait is interrupted.
	 */
	private static final String TAG = "StudentManagerGenerated";

	protected Context context;
    
    /**
     * Volatile so a write from the thread running the initialize handler is seen by other threads
     * looping in checkInitialization; this class sets it to true and never back to false.
     */
    protected volatile boolean isInitialized = false;
    
    /**
     * Helpers and repositories start as shared singleton instances, and the setters below let a
     * caller substitute other instances.
     */
    protected BusHelper busHelper = BusHelper.getInstance();
    protected LogHelper logHelper = LogHelper.getInstance();
    
    /**
     * None of the repositories is read in this class; they are held here for subclass hooks to
     * use.
     */
    protected StudentApiRepository studentApiRepository = StudentApiRepository.getInstance();
    protected EventApiRepository eventApiRepository = EventApiRepository.getInstance();
    protected JobOpportunityApiRepository jobOpportunityApiRepository = JobOpportunityApiRepository.getInstance();
    protected LoginApiRepository loginApiRepository = LoginApiRepository.getInstance();
    protected AboutApiRepository aboutApiRepository = AboutApiRepository.getInstance();
    protected CacheRepository cacheRepository = CacheRepository.getInstance();
    protected PersistenceRepository persistenceRepository = PersistenceRepository.getInstance();
    
    /**
     * Protected, so only subclasses or classes in the same package can create an instance.
     */
    protected StudentManagerGenerated() {
    }
    
    public void setBusHelper(BusHelper busHelper) {
		this.busHelper = busHelper;
	}

	public void setLogHelper(LogHelper logHelper) {
		this.logHelper = logHelper;
	}

	public void setStudentApiRepository(
			StudentApiRepository studentApiRepository) {
		this.studentApiRepository = studentApiRepository;
	}

	public void setEventApiRepository(
			EventApiRepository eventApiRepository) {
		this.eventApiRepository = eventApiRepository;
	}
	
	public void setJobOpportunityApiRepository(
			JobOpportunityApiRepository jobOpportunityApiRepository) {
		this.jobOpportunityApiRepository = jobOpportunityApiRepository;
	}
	
	public void setLoginApiRepository(
			LoginApiRepository loginApiRepository) {
		this.loginApiRepository = loginApiRepository;
	}
	
	public void setAboutApiRepository(
			AboutApiRepository aboutApiRepository) {
		this.aboutApiRepository = aboutApiRepository;
	}

	public void setCacheRepository(
			CacheRepository cacheRepository) {
		this.cacheRepository = cacheRepository;
	}
	
	public void setPersistenceRepository(
			PersistenceRepository persistenceRepository) {
		this.persistenceRepository = persistenceRepository;
	}
	
	/**
	 * The context is only stored here and is not read by any method in this class.
	 */
	public void setContext(Context context) {
		this.context = context;
	}
	
	/**
	 * The context is assigned before registering, so a handler that the bus calls right after
	 * registration already finds it set.
	 */
	public void setup(Context context) 
	{
		setContext(context);
    	busHelper.register(this);
    }

    /**
     * The order matters: the flag goes true only after both notices are sent, so a waiting handler
     * resumes after the completion notice. If HandleInitializeAction throws, the flag is not set
     * and any handler waiting in checkInitialization keeps looping. A second InitializeAction runs
     * the hook and both notices again.
     */
    public void onEventAsync(InitializeAction action) {
    	sendOnInitializationStarted();
    	HandleInitializeAction();
    	sendOnInitializedEvent();
    	isInitialized = true;
    }
    
    /**
     * Waits for initialization before delegating, so a GetStudentAction that arrives early holds
     * its calling thread until the initialize handler has finished.
     */
    public void onEventAsync(GetStudentAction action) {
    	checkInitialization();
		HandleGetStudentAction(action);
	}

    public void onEventAsync(GetPrintQuotaAction action) {
    	checkInitialization();
		HandleGetPrintQuotaAction(action);
	}
    
    public void onEventAsync(GetExamsAction action) {
    	checkInitialization();
		HandleGetExamsAction(action);
	}
    
    public void onEventAsync(GetNextExamAction action) {
    	checkInitialization();
		HandleGetNextExamAction(action);
	}
    
    public void onEventAsync(GetGradesAction action) {
    	checkInitialization();
		HandleGetGradesAction(action);
	}
    
    public void onEventAsync(GetGradeAction action) {
    	checkInitialization();
		HandleGetGradeAction(action);
	}

    public void onEventAsync(GetRoomsAction action) {
    	checkInitialization();
		HandleGetRoomsAction(action);
	}
    
    public void onEventAsync(GetClassesSchedulesAction action) {
    	checkInitialization();
		HandleGetClassesSchedulesAction(action);
	}
    
    public void onEventAsync(GetNextClassScheduleAction action) {
    	checkInitialization();
		HandleGetNextClassScheduleAction(action);
	}
    
    /**
     * Unlike the handlers above, this one and the three after it do not call checkInitialization,
     * so their hooks can run before initialization completes.
     */
    public void onEventAsync(GetTuitionFeeValidAction action) {
		HandleGetTuitionFeeValidAction(action);
	}
    
    public void onEventAsync(GetAvailableRoomsAction action) {
		HandleGetAvailableRoomsAction(action);
	}
    
    public void onEventAsync(GetTuitionFeesAction action) {
		HandleGetTuitionFeesAction(action);
	}
    
    public void onEventAsync(GetNextTuitionFeeAction action) {
		HandleGetNextTuitionFeeAction(action);
	}
    
    /**
     * Runs inside the InitializeAction handler, between the start and completion notices.
     */
    public abstract void HandleInitializeAction();
    
    /**
     * Forwards to the bus helper's initialized notice, which the InitializeAction handler calls
     * after the subclass hook returns.
     */
    public void sendOnInitializedEvent() {
    	busHelper.OnInitialized();
    }

	public void sendOnInitializationStarted() {
		busHelper.onInitializationStarted();
	}

	/**
	 * Each hook receives the posted action, and the send helpers take that action as
	 * originalAction so the posted event carries the request it answers.
	 */
	public abstract void HandleGetStudentAction(GetStudentAction action);
	
	public abstract void HandleGetPrintQuotaAction(GetPrintQuotaAction action);
	
	public abstract void HandleGetExamsAction(GetExamsAction action);
	
	public abstract void HandleGetNextExamAction(GetNextExamAction action);
	
	public abstract void HandleGetGradesAction(GetGradesAction action);
	
	public abstract void HandleGetGradeAction(GetGradeAction action);
	
	public abstract void HandleGetRoomsAction(GetRoomsAction action);

	public abstract void HandleGetClassesSchedulesAction(GetClassesSchedulesAction action);
	
	public abstract void HandleGetNextClassScheduleAction(GetNextClassScheduleAction action);
	
	/**
	 * Receives the action with no initialization wait, as with the other hooks for tuition fees
	 * and available rooms.
	 */
	public abstract void HandleGetTuitionFeeValidAction(GetTuitionFeeValidAction action);
	
	public abstract void HandleGetAvailableRoomsAction(GetAvailableRoomsAction action);
	
	public abstract void HandleGetTuitionFeesAction(GetTuitionFeesAction action);
	
	public abstract void HandleGetNextTuitionFeeAction(GetNextTuitionFeeAction action);

	/**
	 * Builds an error event from the answered action, a numeric code and a message, posts it, and
	 * returns the same event object to the caller.
	 */
	public OnErrorEvent sendOnErrorEvent(ActionBase originalAction, int errCode, String message) {
		OnErrorEvent event = new OnErrorEvent(originalAction, errCode, message);
		busHelper.post(event);
		return event;
	}
	
	/**
	 * Like every send helper below, it creates the event, posts it through busHelper and returns
	 * it, so the caller can keep a reference to what was posted.
	 */
	public OnStudentEvent sendOnStudentEvent(ActionBase originalAction, StudentModel res) {
		OnStudentEvent event = new OnStudentEvent(originalAction, res);
		busHelper.post(event);
		return event;
	}

	public OnPrintQuotaEvent sendOnPrintQuotaEvent(ActionBase originalAction, PrintQuotaModel res) {
		OnPrintQuotaEvent event = new OnPrintQuotaEvent(originalAction, res);
		busHelper.post(event);
		return event;
	}
	
	/**
	 * The exam list is passed to the event as given, with no copying or filtering here.
	 */
	public OnExamsEvent sendOnExamsEvent(ActionBase originalAction, List<ExamModel> res) {
		OnExamsEvent event = new OnExamsEvent(originalAction, res);
		busHelper.post(event);
		return event;
	}
	
	public OnNextExamEvent sendOnNextExamEvent(ActionBase originalAction, ExamModel res) {
		OnNextExamEvent event = new OnNextExamEvent(originalAction, res);
		busHelper.post(event);
		return event;
	}
	
	public OnGradesEvent sendOnGradesEvent(ActionBase originalAction, List<GradeModel> res) {
		OnGradesEvent event = new OnGradesEvent(originalAction, res);
		busHelper.post(event);
		return event;
	}
	
	public OnGradeEvent sendOnGradeEvent(ActionBase originalAction, GradeModel res) {
		OnGradeEvent event = new OnGradeEvent(originalAction, res);
		busHelper.post(event);
		return event;
	}
	
	/**
	 * Rooms arrive grouped in a map from a String key to a list of rooms, and the map is handed to
	 * the event unchanged.
	 */
	public OnRoomsEvent sendOnRoomsEvent(ActionBase originalAction, HashMap<String, List<RoomModel>> res) {
		OnRoomsEvent event = new OnRoomsEvent(originalAction, res);
		busHelper.post(event);
		return event;
	}
	
	public OnClassesSchedulesEvent sendOnClassesSchedulesEvent(ActionBase originalAction, List<ClassScheduleModel> res) {
		OnClassesSchedulesEvent event = new OnClassesSchedulesEvent(originalAction, res);
		busHelper.post(event);
		return event;
	}
	
	public OnNextClassScheduleEvent sendOnNextClassScheduleEvent(ActionBase originalAction, ClassScheduleModel res) {
		OnNextClassScheduleEvent event = new OnNextClassScheduleEvent(originalAction, res);
		busHelper.post(event);
		return event;
	}
	
	/**
	 * The result is a boxed Boolean, so the event can carry null as well as true or false.
	 */
	public OnTuitionFeeValidEvent sendOnTuitionFeeValidEvent(ActionBase originalAction, Boolean res) {
		OnTuitionFeeValidEvent event = new OnTuitionFeeValidEvent(originalAction, res);
		busHelper.post(event);
		return event;
	}
	
	public OnTuitionFeesEvent sendOnTuitionFeesEvent(ActionBase originalAction, List<TuitionFeeModel> res) {
		OnTuitionFeesEvent event = new OnTuitionFeesEvent(originalAction, res);
		busHelper.post(event);
		return event;
	}
	
	public OnNextTuitionFeeEvent sendOnNextTuitionFeeEvent(ActionBase originalAction, TuitionFeeModel res) {
		OnNextTuitionFeeEvent event = new OnNextTuitionFeeEvent(originalAction, res);
		busHelper.post(event);
		return event;
	}
	
	/**
	 * Unlike the rooms event, this one takes a flat list of rooms with no grouping key.
	 */
	public OnAvailableRoomsEvent sendOnAvailableRoomsEvent(ActionBase originalAction, List<RoomModel> res) {
		OnAvailableRoomsEvent event = new OnAvailableRoomsEvent(originalAction, res);
		busHelper.post(event);
		return event;
	}

	/**
	 * Polls the flag every 10 ms instead of waiting on a lock; for example, if initialization
	 * takes 250 ms, a waiting handler sleeps about 25 times before it proceeds.
	 */
	protected void checkInitialization() {
		while (!isInitialized) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				this.logHelper.error(TAG, "initialization wait thread interrupted", e); //$NON-NLS-1$
			}
		}
	}
    
}
