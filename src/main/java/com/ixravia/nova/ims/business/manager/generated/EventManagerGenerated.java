package com.ixravia.nova.ims.business.manager.generated;

import android.content.Context;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.ManagerBase;
import com.ixravia.appbase.eventbus.action.InitializeAction;
import com.ixravia.appbase.eventbus.event.OnErrorEvent;
import com.ixravia.appbase.helper.BusHelper;
import com.ixravia.appbase.helper.LogHelper;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.business.action.GetEventAction;
import com.ixravia.nova.ims.business.action.GetEventsAction;
import com.ixravia.nova.ims.business.action.GetNextEventAction;
import com.ixravia.nova.ims.business.action.RegisterOnEventAction;
import com.ixravia.nova.ims.business.event.OnEventEvent;
import com.ixravia.nova.ims.business.event.OnEventsEvent;
import com.ixravia.nova.ims.business.event.OnNextEventEvent;
import com.ixravia.nova.ims.business.event.OnNotAuthenticatedEvent;
import com.ixravia.nova.ims.business.event.OnRegisterEventResultEvent;
import com.ixravia.nova.ims.business.repository.AboutApiRepository;
import com.ixravia.nova.ims.business.repository.CacheRepository;
import com.ixravia.nova.ims.business.repository.EventApiRepository;
import com.ixravia.nova.ims.business.repository.JobOpportunityApiRepository;
import com.ixravia.nova.ims.business.repository.LoginApiRepository;
import com.ixravia.nova.ims.business.repository.PersistenceRepository;
import com.ixravia.nova.ims.business.repository.StudentApiRepository;

import java.util.List;

/**
 * This is the manager for the event section of the app.<br/>
 *
 * Use it to retrieve information in background, but remember to publish an event to notify the module's presenter.<br/>
 * <b>Never</b> make GUI changes here. Data must be fed into the module's presenter and only them take care of changes.<br/>
 * <br/>
 */

public abstract class EventManagerGenerated extends ManagerBase
{
    /**
     * Tag used when logging an interrupted initialization wait.
     */
    private static final String TAG = "EventManagerGenerated";
    /**
     * Stays false until HandleInitializeAction and the initialized notice have both completed; no
     * shown code resets it. Every handler that calls checkInitialization spins on this flag from
     * its own thread.
     */
    protected volatile boolean isInitialized = false;

    // Register specific helpers
    protected BusHelper busHelper = BusHelper.getInstance();

    protected LogHelper logHelper = LogHelper.getInstance();

    // Register class repositories and data/cache access components
    protected StudentApiRepository studentApiRepository = StudentApiRepository.getInstance();

    protected EventApiRepository eventApiRepository = EventApiRepository.getInstance();

    protected JobOpportunityApiRepository jobOpportunityApiRepository = JobOpportunityApiRepository.getInstance();

    protected LoginApiRepository loginApiRepository = LoginApiRepository.getInstance();

    protected AboutApiRepository aboutApiRepository = AboutApiRepository.getInstance();

    protected CacheRepository cacheRepository = CacheRepository.getInstance();

    protected PersistenceRepository persistenceRepository = PersistenceRepository.getInstance();

    /**
     * Context used for initializing classes that require it
     */
    protected Context context;


    //******************************
    // region Setters
    //******************************

    public void setBusHelper(BusHelper busHelper) {
        // Each setter overrides a singleton default. Replace the bus helper before setup, since
        // setup registers on the helper held at that moment, and posts afterwards go through
        // whatever is held then.
        this.busHelper = busHelper;
    }
    public void setLogHelper(LogHelper logHelper) {
        this.logHelper = logHelper;
    }
    public void setStudentApiRepository(StudentApiRepository studentApiRepository) {
        this.studentApiRepository = studentApiRepository;
    }
    public void setEventApiRepository(EventApiRepository eventApiRepository) {
        this.eventApiRepository = eventApiRepository;
    }
    public void setJobOpportunityApiRepository(JobOpportunityApiRepository jobOpportunityApiRepository) {
        this.jobOpportunityApiRepository = jobOpportunityApiRepository;
    }
    public void setLoginApiRepository(LoginApiRepository loginApiRepository) {
        this.loginApiRepository = loginApiRepository;
    }
    public void setAboutApiRepository(AboutApiRepository aboutApiRepository) {
        this.aboutApiRepository = aboutApiRepository;
    }
    public void setCacheRepository(CacheRepository cacheRepository) {
        this.cacheRepository = cacheRepository;
    }
    public void setPersistenceRepository(PersistenceRepository persistenceRepository) {
        this.persistenceRepository = persistenceRepository;
    }

    public void setContext(Context context) {
        this.context = context;
    }
    //endregion

    /**
     * Constructor for subclasses use only!
     */
    protected EventManagerGenerated(){}

    @Override
    public void setup(Context context)
    {
        // Setting the context first means handlers triggered by registration already have it.
        setContext(context);
        busHelper.register(this);
    }

    //region onEvents Async

    public abstract void HandleGetEventsAction(GetEventsAction action);
    public abstract void HandleGetEventAction(GetEventAction action);
    public abstract void HandleGetNextEventAction(GetNextEventAction action);
    public abstract void HandleRegisterOnEventAction(RegisterOnEventAction action);
    /**
     * This is called on the thread that flips isInitialized afterwards, so it must not reach
     * checkInitialization, directly or through a handler, or it never returns.
     */
    public abstract void HandleInitializeAction();

    /**
     * Listens for any InitializeAction and starts the manager, recurring then to
     * the implementation in subclasses to fit the needs of this class, allowing
     * the invocation of previously defined methods that rely on this implementation.
     */
    @Override
    public void onEventAsync(InitializeAction action)
    {
        sendOnInitializationStarted();
        HandleInitializeAction();
        // The initialized notice goes out before the flag is set; anything posted in reaction
        // briefly waits on the next line.
        sendOnInitializedEvent();
        // Assigned last so waiting handlers proceed only once initialization work is done.
        // Repeated InitializeActions rerun the sequence without anyone having to wait again.
        this.isInitialized = true;
    }

    /**
    * Handles the GetEventsAction for retrieving all available events*/
    public void onEventAsync(GetEventsAction action)
    {
        // Waits, without a timeout, for the first InitializeAction to finish before dispatching.
        checkInitialization();
        HandleGetEventsAction(action);
    }

    /**
    * Handles the GetEventAction for retrieving the information of a specific event*/
    public void onEventAsync(GetEventAction action)
    {
        checkInitialization();
        HandleGetEventAction(action);
    }

    /**
    * Handles the GetNextEventAction for retrieving the closest event ahead in time*/
    public void onEventAsync(GetNextEventAction action)
    {
        checkInitialization();
        HandleGetNextEventAction(action);
    }

    /**
    * Handles the RegisterOnEventAction for registering into an event*/
    public void onEventAsync(RegisterOnEventAction action)
    {
        HandleRegisterOnEventAction(action);
    }


    //endregion

    //region Event senders

    public void sendOnInitializedEvent(){
        this.busHelper.OnInitialized();
    }

    public void sendOnInitializationStarted(){
        this.busHelper.onInitializationStarted();
    }

    /**
     * Send the OnErrorEvent used to handle errors that occurred in the system.
     * It is mandatory to return the event.
     */
    public OnErrorEvent sendOnErrorEvent(ActionBase actionBase, int errorCode, String errorMessage)
    {
        OnErrorEvent onError = new OnErrorEvent(actionBase, errorCode, errorMessage);
        this.busHelper.post(onError);

        // The caller receives the very event that was posted.
        return onError;
    }

    /**
     * Send the OnEventsEvent used to handle information received from a call*/
    public OnEventsEvent sendOnEventsEvent(ActionBase actionBase, List<EventModel> data)
    {
        // Each result event is built from the action passed in together with the data, so
        // listeners receive both.
        OnEventsEvent event = new OnEventsEvent(actionBase, data);
        this.busHelper.post(event);

        return event;
    }

    /**
     * Send the OnEventEvent used to handle information received from a call*/
    public OnEventEvent sendOnEventEvent(ActionBase actionBase, EventModel data)
    {
        OnEventEvent event = new OnEventEvent(actionBase, data);
        this.busHelper.post(event);

        return event;
    }

    /**
     * Send the OnNextEventEvent used to handle information received from a call*/
    public OnNextEventEvent sendOnNextEventEvent(ActionBase actionBase, EventModel data)
    {
        OnNextEventEvent event = new OnNextEventEvent(actionBase, data);
        this.busHelper.post(event);

        return event;
    }

    /**
     * Send the OnRegisterEventResultEvent used to handle information received from a call*/
    public OnRegisterEventResultEvent sendOnRegisterEventResultEvent(ActionBase actionBase, Boolean data)
    {
        // The payload is a boxed Boolean, so the event can carry null as well as true or false.
        OnRegisterEventResultEvent event = new OnRegisterEventResultEvent(actionBase, data);
        this.busHelper.post(event);

        return event;
    }

    /**
     * Send the OnNotAuthenticatedEvent used to handle a call that has been marked as not authenticated*/
    public OnNotAuthenticatedEvent sendOnNotAuthenticatedEvent(ActionBase actionBase)
    {
        // Carries only the originating action, with no data payload.
        OnNotAuthenticatedEvent event = new OnNotAuthenticatedEvent(actionBase);
        this.busHelper.post(event);

        return event;
    }
    //endregion

    /** Waits for the manager to be initialized */
    protected void checkInitialization(){
        while (!isInitialized){
            try {
                // A 10 ms poll: waiting half a second means roughly 50 wake-ups.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt is logged and swallowed; waiting continues until the flag is set.
                this.logHelper.error(TAG, "initialization wait thread interrupted", e);
            }
        }
    }
}
