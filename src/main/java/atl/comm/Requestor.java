package atl.comm;

/**
 * Implemented by callers that wait for an asynchronous reply. notifyRequestor delivers the reply
 * once it arrives.
 */
public interface Requestor {
  // result can be any type of messages.  It is the interfaces responsibility to 
  // manage the comm of the messages
  void notifyRequestor( ClientDispatch messageClient, Object result);

  // have the requestor set a text name 
  void setRequestName(String name);
}
