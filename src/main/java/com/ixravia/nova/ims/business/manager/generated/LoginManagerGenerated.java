package com.ixravia.nova.ims.business.manager.generated;

import android.content.Context;

import com.ixravia.appbase.base.ActionBase;
import com.ixravia.appbase.base.ManagerBase;
import com.ixravia.appbase.eventbus.action.InitializeAction;
import com.ixravia.appbase.eventbus.event.OnErrorEvent;
import com.ixravia.appbase.helper.BusHelper;
import com.ixravia.appbase.helper.LogHelper;
import com.ixravia.nova.ims.business.action.GetLogoutAction;
import com.ixravia.nova.ims.business.action.GetTokenAction;
import com.ixravia.nova.ims.business.event.OnLogoutEvent;
import com.ixravia.nova.ims.business.repository.AboutApiRepository;
import com.ixravia.nova.ims.business.repository.CacheRepository;
import com.ixravia.nova.ims.business.repository.EventApiRepository;
import com.ixravia.nova.ims.business.repository.JobOpportunityApiRepository;
import com.ixravia.nova.ims.business.repository.LoginApiRepository;
import com.ixravia.nova.ims.business.repository.PersistenceRepository;
import com.ixravia.nova.ims.business.repository.StudentApiRepository;

/**
 * This is the manager for the login section of the app.<br/>
 *
 * Use it to retrieve information in background, but remember to publish an event to notify the module's presenter.<br/>
 * <b>Never</b> make GUI changes here. Data must be fed into the module's presenter and only them take care of changes.<br/>
 * <br/>
 */

public abstract class LoginManagerGenerated extends ManagerBase
{
    /**
     * Tag for logging an interrupted initialization wait.
     */
    private static final String TAG = "LoginManagerGenerated";
    /**
     * False until the first InitializeAction is fully handled; nothing shown resets it. Other
     * threads poll it in checkInitialization before handling token or logout requests.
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
        // The setters replace singleton defaults. The bus helper must be replaced before setup,
        // since setup registers on the helper held at that moment.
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
    protected LoginManagerGenerated(){}

    @Override
    public void setup(Context context)
    {
        // Context is kept before registering so events arriving right after registration find it
        // set.
        setContext(context);
        busHelper.register(this);
    }

    //region onEvents Async

    public abstract void HandleGetTokenAction(GetTokenAction action);
    public abstract void HandleGetLogoutAction(GetLogoutAction action);
    /**
     * Called on the thread that later sets isInitialized, so it must not trigger
     * checkInitialization or it waits forever.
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
        // Listeners learn of initialization before the flag flips; anything they post waits only
        // until the next line.
        sendOnInitializedEvent();
        // Assigned last so token and logout handlers run only after HandleInitializeAction
        // returns. Another InitializeAction reruns the sequence with the flag already true.
        this.isInitialized = true;
    }

    /**
    * Handles the GetTokenAction for the login into the api*/
    public void onEventAsync(GetTokenAction action)
    {
        // Blocks until initialization ends; with no InitializeAction ever delivered, no token
        // request is handled.
        checkInitialization();
        HandleGetTokenAction(action);
    }

    /**
    * Handles the GetLogoutAction for logging out the user*/
    public void onEventAsync(GetLogoutAction action)
    {
        checkInitialization();
        HandleGetLogoutAction(action);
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

        // The event handed back is the one already posted.
        return onError;
    }

    /**
     * Send the OnLogoutEvent used to handle a logout all through the system*/
    public OnLogoutEvent sendOnLogoutEvent(ActionBase actionBase)
    {
        // Carries only the originating action, with no payload.
        OnLogoutEvent event = new OnLogoutEvent(actionBase);
        this.busHelper.post(event);

        return event;
    }
    //endregion

    /** Waits for the manager to be initialized */
    protected void checkInitialization(){
        while (!isInitialized){
            try {
                // 10 ms between checks, so a 2-second initialization costs around 200 wake-ups.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt is logged and the wait resumes; it cannot cut the wait short.
                this.logHelper.error(TAG, "initialization wait thread interrupted", e);
            }
        }
    }
}
