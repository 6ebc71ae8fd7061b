package com.ixravia.nova.ims.business.manager.generated;

import android.content.Context;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.ManagerBase;
import com.ixravia.appbase.eventbus.action.InitializeAction;
import com.ixravia.appbase.eventbus.event.OnErrorEvent;
import com.ixravia.appbase.helper.BusHelper;
import com.ixravia.appbase.helper.LogHelper;
import com.ixravia.nova.ims.api.model.AboutModel;
import com.ixravia.nova.ims.business.action.GetAboutAction;
import com.ixravia.nova.ims.business.event.OnAboutEvent;
import com.ixravia.nova.ims.business.repository.AboutApiRepository;
import com.ixravia.nova.ims.business.repository.CacheRepository;
import com.ixravia.nova.ims.business.repository.EventApiRepository;
import com.ixravia.nova.ims.business.repository.JobOpportunityApiRepository;
import com.ixravia.nova.ims.business.repository.LoginApiRepository;
import com.ixravia.nova.ims.business.repository.PersistenceRepository;
import com.ixravia.nova.ims.business.repository.StudentApiRepository;

/**
 * This is the manager for the about section of the app.<br/>
 *
 * Use it to retrieve information in background, but remember to publish an event to notify the module's presenter.<br/>
 * <b>Never</b> make GUI changes here. Data must be fed into the module's presenter and only them take care of changes.<br/>
 * <br/>
 */

public abstract class AboutManagerGenerated extends ManagerBase
{
    /**
     * Tag passed to the log helper when the initialization wait is interrupted.
     */
    private static final String TAG = "AboutManagerGenerated";
    /**
     * False until the first InitializeAction has been fully handled, and nothing here sets it
     * back. Request handlers on other threads poll it through checkInitialization.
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
        // The setters replace the singleton defaults. Set the bus helper before setup, because
        // setup registers this manager on whichever helper is current; a helper swapped in later
        // leaves the registration on the old one.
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
    protected AboutManagerGenerated(){}

    @Override
    public void setup(Context context)
    {
        // Context is stored before registering, so an event delivered right after registration
        // never finds it null.
        setContext(context);
        busHelper.register(this);
    }

    //region onEvents Async

    public abstract void HandleGetAboutAction(GetAboutAction action);
    /**
     * This runs on the same thread that later sets isInitialized, so nothing called from here may
     * go through checkInitialization or it waits forever.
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
        // Listeners hear of initialization before the flag flips; an action they post in response
        // waits only until the next line runs.
        sendOnInitializedEvent();
        // Set last so waiting handlers start only after HandleInitializeAction has returned. A
        // second InitializeAction repeats the whole sequence while the flag stays true.
        this.isInitialized = true;
    }

    /**
    * Handles the GetAboutAction for retrieving application information*/
    public void onEventAsync(GetAboutAction action)
    {
        // Blocks until initialization has finished; if no InitializeAction is ever delivered, the
        // handler never runs.
        checkInitialization();
        HandleGetAboutAction(action);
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

        // The returned instance is the same one already posted on the bus.
        return onError;
    }

    /**
     * Send the OnAboutEvent used to handle information received from a call*/
    public OnAboutEvent sendOnAboutEvent(ActionBase actionBase, AboutModel data)
    {
        OnAboutEvent event = new OnAboutEvent(actionBase, data);
        this.busHelper.post(event);

        return event;
    }
    //endregion

    /** Waits for the manager to be initialized */
    protected void checkInitialization(){
        while (!isInitialized){
            try {
                // Polls every 10 ms, so a 1-second initialization costs about 100 wake-ups for
                // each waiting thread.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is only logged; the loop keeps waiting and does not end early.
                this.logHelper.error(TAG, "initialization wait thread interrupted", e);
            }
        }
    }
}
