/*
 * Holds vendor, product id, revision and a device-type number, and pushes each new value to every
 * non-null entry of an optional SlotTable of ob listeners: setVendor calls setLabel, setProductId
 * calls setTypeName, setRevision calls setSimArgs and setDeviceType calls setCount. Getters return
 * new String copies, and subclasses supply setName.
 */
package atl.scsi;

import atl.util.SlotTable;

//
//	This class stores the data returned from
//	an INQUIRY command and notifies its listeners of changes
//

public abstract class ScsiDeviceInfo {

    String              vendor;
    String              productId;
    String              revision;
    int                 deviceType  = 0;
    SlotTable           listeners;

    public ScsiDeviceInfo () {
	reset ();
    }
    

    //
    //	Reset the stored data
    //
    public void reset () {
        vendor      = new String ();
        productId   = new String ();
        revision    = new String ();
	// reset also detaches the listeners, so setListeners must be called again after a reset for
	// updates to reach them.
	listeners   = null;
        deviceType   = 0;
    }
    

    public String getVendor () {
	return (new String (vendor));
    }

    public SlotTable getListeners () {
        return (this.listeners);
    }

    public String getProductId () {
	return (new String (productId));
    }

    public String getRevision () {
	return (new String (revision));
    }

    public abstract void setName (String val);

    public int getDeviceType () {
	return (deviceType);
    }
    
    public void setVendor (String val) {
        // The value is stored before any listener is told; a null val makes new String throw
        // NullPointerException before any listener runs.
        vendor = new String (val);
        if (listeners != null) {
            // Slots are walked by index from 0 to size()-1, and slots with null data are skipped.
            for (int i=0; i<listeners.size(); i++) {
                ob         listener;
                listener = (ob)listeners.getData(i);
                if (listener != null) {
                    listener.setLabel(val);
                }
            }
        }
    }    
    
    public void setProductId (String val) {
        productId = new String (val);
        if (listeners != null) {
            for (int i=0; i<listeners.size(); i++) {
                ob         listener;
                listener = (ob)listeners.getData(i);
                if (listener != null) {
                    listener.setTypeName(val);
                }
            }
        }
    }    
    
    public void setRevision (String val) {
        revision = new String (val);
        if (listeners != null) {
            for (int i=0; i<listeners.size(); i++) {
                ob         listener;
                listener = (ob)listeners.getData(i);
                if (listener != null) {
                    listener.setSimArgs(val);
                }
            }
        }
    }    
    
    public void setDeviceType (int val) {
        // Unlike the string setters, no copy is needed here; the int is stored and passed to
        // setCount unchanged.
        deviceType = val;
        if (listeners != null) {
            for (int i=0; i<listeners.size(); i++) {
                ob         listener;
                listener = (ob)listeners.getData(i);
                if (listener != null) {
                    listener.setCount(val);
                }
            }
        }
    }    
    
    public void setListeners (SlotTable val) {
        listeners = val;
    }    
}
