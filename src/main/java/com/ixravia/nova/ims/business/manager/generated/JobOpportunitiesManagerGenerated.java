package com.ixravia.nova.ims.business.manager.generated;

import android.content.Context;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.ManagerBase;
import com.ixravia.appbase.eventbus.action.InitializeAction;
import com.ixravia.appbase.eventbus.event.OnErrorEvent;
import com.ixravia.appbase.helper.BusHelper;
import com.ixravia.appbase.helper.LogHelper;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;
import com.ixravia.nova.ims.business.action.GetJobOpportunitiesAction;
import com.ixravia.nova.ims.business.action.GetJobOpportunityAction;
import com.ixravia.nova.ims.business.action.GetNextJobOpportunityAction;
import com.ixravia.nova.ims.business.event.OnJobOpportunitiesEvent;
import com.ixravia.nova.ims.business.event.OnJobOpportunityEvent;
import com.ixravia.nova.ims.business.event.OnNextJobOpportunityEvent;
import com.ixravia.nova.ims.business.repository.AboutApiRepository;
import com.ixravia.nova.ims.business.repository.CacheRepository;
import com.ixravia.nova.ims.business.repository.EventApiRepository;
import com.ixravia.nova.ims.business.repository.JobOpportunityApiRepository;
import com.ixravia.nova.ims.business.repository.LoginApiRepository;
import com.ixravia.nova.ims.business.repository.PersistenceRepository;
import com.ixravia.nova.ims.business.repository.StudentApiRepository;

import java.util.List;

/**
 * This is the manager for the job opportunity section of the app.<br/>
 *
 * Use it to retrieve information in background, but remember to publish an event to notify the module's presenter.<br/>
 * <b>Never</b> make GUI changes here. Data must be fed into the module's presenter and only them take care of changes.<br/>
 * <br/>
 */

public abstract class JobOpportunitiesManagerGenerated extends ManagerBase
{
    /**
     * Tag for the log entry written when the initialization wait is interrupted.
     */
    private static final String TAG = "JobOpportunitiesManagerGenerated";
    /**
     * False until the first InitializeAction has been completely handled, and no shown code clears
     * it again. The handlers read it from other threads while waiting in checkInitialization.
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
        // The setters swap out the singleton defaults. Swap the bus helper before setup: setup
        // registers this manager on the current helper, and a later swap leaves that registration
        // behind on the old one.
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
    protected JobOpportunitiesManagerGenerated(){}

    @Override
    public void setup(Context context)
    {
        // The context is assigned before registration so no delivered event sees it unset.
        setContext(context);
        busHelper.register(this);
    }

    //region onEvents Async

    public abstract void HandleGetJobOpportunitiesAction(GetJobOpportunitiesAction action);
    public abstract void HandleGetJobOpportunityAction(GetJobOpportunityAction action);
    public abstract void HandleGetNextJobOpportunityAction(GetNextJobOpportunityAction action);
    /**
     * Runs on the thread that sets isInitialized afterwards; calling anything that waits in
     * checkInitialization from here blocks forever.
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
        // The initialized notice precedes the flag, so actions posted in response wait only until
        // the next line.
        sendOnInitializedEvent();
        // Set last so waiting handlers begin only after HandleInitializeAction returns. A repeated
        // InitializeAction runs every step again while the flag is already true.
        this.isInitialized = true;
    }

    /**
    * Handles the GetJobOpportunitiesAction for retrieving all available job opportunities*/
    public void onEventAsync(GetJobOpportunitiesAction action)
    {
        // Blocks here until initialization completes; without any InitializeAction, the subclass
        // handler is never reached.
        checkInitialization();
        HandleGetJobOpportunitiesAction(action);
    }

    /**
    * Handles the GetJobOpportunityAction for retrieving the information of a specific job opportunity*/
    public void onEventAsync(GetJobOpportunityAction action)
    {
        checkInitialization();
        HandleGetJobOpportunityAction(action);
    }

    /**
    * Handles the GetNextJobOpportunityAction for retrieving the next job opportunity*/
    public void onEventAsync(GetNextJobOpportunityAction action)
    {
        checkInitialization();
        HandleGetNextJobOpportunityAction(action);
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

        // Returns the same instance that was just posted.
        return onError;
    }

    /**
     * Send the OnJobOpportunitiesEvent used to handle information received from a call*/
    public OnJobOpportunitiesEvent sendOnJobOpportunitiesEvent(ActionBase actionBase, List<JobOpportunityModel> data)
    {
        // The result event is built from the action passed in together with the data, so listeners
        // receive both.
        OnJobOpportunitiesEvent event = new OnJobOpportunitiesEvent(actionBase, data);
        this.busHelper.post(event);

        return event;
    }

    /**
     * Send the OnJobOpportunityEvent used to handle information received from a call*/
    public OnJobOpportunityEvent sendOnJobOpportunityEvent(ActionBase actionBase, JobOpportunityModel data)
    {
        OnJobOpportunityEvent event = new OnJobOpportunityEvent(actionBase, data);
        this.busHelper.post(event);

        return event;
    }

    /**
     * Send the OnNextJobOpportunityEvent used to handle information received from a call*/
    public OnNextJobOpportunityEvent sendOnNextJobOpportunityEvent(ActionBase actionBase, JobOpportunityModel data)
    {
        OnNextJobOpportunityEvent event = new OnNextJobOpportunityEvent(actionBase, data);
        this.busHelper.post(event);

        return event;
    }
    //endregion

    /** Waits for the manager to be initialized */
    protected void checkInitialization(){
        while (!isInitialized){
            try {
                // Checks every 10 ms; a 3-second initialization means about 300 wake-ups per
                // waiting thread.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is logged only; the loop does not exit until the flag is true.
                this.logHelper.error(TAG, "initialization wait thread interrupted", e);
            }
        }
    }
}
