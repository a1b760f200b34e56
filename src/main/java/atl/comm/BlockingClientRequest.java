package atl.comm;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.comm.CommMessageKeys;
import atl.util.Bug;

/**
 *    This class is intended to be used to block the calling thread
 *    until the reply to the given request has arrived.
 */
class BlockingClientRequest 
implements 
  Requestor,
  BundleNames,
  CommMessageKeys
{
    /**
     * A null result means "still waiting". A reply of null therefore cannot end the wait early.
     */
    Object result; // keep track of the result that will be passed
    String requestName;   // keep track of the request that issued this blocking call
    
    /**
     *    Returns the result Object.  If the Object has not yet
     *    returned then the thread will simply wait.  If no result
     *    arrives in time, an error CommandResult is returned.
     *
     *    @return Object The reply to the request.
     */
    public Object waitResults()
    {
    	int count = 0;
    	Bug.debugComm("In waitResults");
        try
        {
            synchronized (this)
            {
                while (result == null)
                {
                	Bug.debugComm("Entering wait");
                    wait(10000);  //ten seconds
                    
                    if(count > 8)
                    {
                    	//waited over 80 seconds - something is up
                        CommandResult answer = new CommandResult(CommandResult.STATUS_ERROR);
                        answer.setError( ATLResources.getString( "atl.resources.comm.CommMessageBundle", "S_ERROR_REQ_TMOUT" ) );
                        answer.clearResult();
                        
                        return answer;
                    }
                    
                    count++;
                }
            }

        }
        catch(InterruptedException e)
        {
        	// After an interrupt, the current result is returned, which may still be null.
        	Bug.debugComm("waitResults" + e);
        }
        return result;
    }

  public void notifyRequestor( ClientDispatch messageClient, Object result)
  {

      synchronized(this)
      {
      	  Bug.debugComm("In BlockingClientRequest.notifyRequestor");
          // The result is stored and notify is called while holding the same lock the waiter uses,
          // so the reply cannot be missed between its check and its wait.
          this.result = result;
          notify();            
          messageClient.removeRequest(requestName);
          
      }

  }

  public void setRequestName(String requestName)
  {
    this.requestName = requestName;
  }
  
}
