package atl.serial;

import atl.util.BinaryLock;

import java.util.Enumeration;
import java.util.Hashtable;

//
//  static singleton container class for managing serial libraries
//
public class SerialDeviceMgr {

    //
    // class data
    //
    
    private static SerialDeviceMgr instance = null;
    /**
     * Guards lazy creation of the single instance.
     */
    private static BinaryLock lock = new BinaryLock();
    private Hashtable libraries;

    //
    // constructor(s)
    //

    private SerialDeviceMgr() {
        libraries = new Hashtable();
    }

    //
    // static 'get' methods
    //

    public static SerialDeviceMgr getInstance() {
        // Retries after an interrupt until the instance exists; the second null check inside the
        // lock stops two threads creating two managers.
        while(instance == null) try {
            lock.acquire();
            if (instance == null) instance = new SerialDeviceMgr();
            // If creation throws, the lock is not released.
            lock.release();
        } catch(InterruptedException exc) {}
        return instance;
    }

    //
    // 'get' methods
    // no set methods, clear removes existance of library
    //

    //
    // returns a serial library with a given id
    // constructs and stores a new library if none exists yet
    //
    public SerialDevice getOrCreateLibrary(String id) {
        SerialDevice library = null;

        // The look-up and insert are not done under the lock, so two callers racing on a new id
        // may each create a library.
        library = (SerialDevice)libraries.get(id);
        if (library != null) {
            return library;
        }

        library = new SerialDevice();
        libraries.put(id,library);

        return library;
    }

    // remove the library from the device manager
    public void removeLibrary(String id) {
        // Removing an unknown id is a no-op.
        SerialDevice library = (SerialDevice)libraries.remove(id);
        library = null;
    }

    //
    // general methods
    //

    // returns string representing the current state of the device manager,
    // i.e. list of serial library ids
    public String dump() {
        String libraryStr = new String();
        SerialDevice library = null;
        String id;

        // makes sure the singleton has been created
        getInstance();
        
        Enumeration ids = libraries.keys();
        while (ids.hasMoreElements()) {
            id = (String)ids.nextElement();
            library = (SerialDevice)libraries.get(id);
            libraryStr += "\nLIBRARY_ID             = " + id + "\n";
            // Each library is printed through its own toString.
            libraryStr += library + "\n";
        }
        
        return libraryStr;
    }

    // For Testing Purposes

    public static void runTest(String args[]) {
        System.err.println("SerialDeviceMgr dump before adding:");
        String mgrStr = SerialDeviceMgr.getInstance().dump();
        System.err.println(mgrStr);

        SerialDevice library = SerialDeviceMgr.getInstance().getOrCreateLibrary("testLibraryID");

        boolean reserved = false;
        try {
            // Uses the first argument as the reserve name, or "ATL" when none is given.
            reserved = library.loadModelDef(args[0]);
        } catch(ArrayIndexOutOfBoundsException exc) {
            reserved = library.loadModelDef("ATL");
        }
        System.err.println("SerialDevice.reserved = "+reserved);

        System.err.println("SerialDeviceMgr dump after adding:");
        mgrStr = SerialDeviceMgr.getInstance().dump();
        System.err.println(mgrStr);

        SerialDeviceMgr.getInstance().removeLibrary("testLibraryID");

        System.err.println("SerialDeviceMgr dump after removing:");
        mgrStr = SerialDeviceMgr.getInstance().dump();
        System.err.println(mgrStr);
    }
   
}
