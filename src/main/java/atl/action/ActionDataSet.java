/*
 * Holds three status-tagged slots, each with a status code, a status text and a data object: slots
 * 0 and 1 hold an ActionDefn and slot 2 holds a ThresholdActionSet. clear resets every slot to
 * available, with the bundle's S_SUCCESS text and a fresh empty object, and both the constructor
 * and P call it first. P and O mirror each other slot by slot: an int status, a UTF status text,
 * and then the slot's own payload only when the status is STATUS_AVAILABLE. toString follows the
 * same rule when printing data.
 */
package atl.action;

import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.action.ActionMessageKeys;
import atl.util.Persistable;
import atl.util.SlotTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ActionDataSet extends SlotTable
	implements ActionConstants, Persistable,
			BundleNames, ActionMessageKeys {

	/**
	 * Constructor: Constructs an ActionDataSet.
	 */
	public ActionDataSet() {
		// Three slots; the casts in toString and O rely on the object types that clear puts into
		// them.
		super(3);
		clear();
	}

	// SlotTable Methods
	/** implements reset
	 */
	public void clear() {
		super.clear();

		//
		// Data slots: 0 available action, 1 unavailable action,
		// 2 threshold action set
		//
		int idx = 0;

		// One lookup serves all three slots, each of which starts with this text.
		String defaultText = ATLResources.getString("atl.resources.action.ActionMessageBundle",
				"S_SUCCESS");

		idx = 0;
		setStatus(idx,
				STATUS_AVAILABLE);
		setStatusText(idx,
				defaultText);
		setData(idx, new ActionDefn());

		idx = 1;
		setStatus(idx,
				STATUS_AVAILABLE);
		setStatusText(idx,
				defaultText);
		setData(idx, new ActionDefn());

		idx = 2;
		setStatus(idx,
				STATUS_AVAILABLE);
		setStatusText(idx,
				defaultText);
		setData(idx, new ThresholdActionSet());
	}

	/**
	 * Read a dataset from an input stream.
	 */
	public void P(DataInputStream is, int oldToThisVersion)
			throws IOException {
		// Clearing first means that a slot whose stored status is not available keeps the empty
		// object from clear rather than old data, since setData is only called when a payload
		// follows.
		clear();

		int idx = 0;
		int tmpStatus = is.readInt();
		setStatus(idx, tmpStatus);
		String tmpStatusString = is.readUTF();
		setStatusText(idx, tmpStatusString);
		// A payload is present in the stream only for an available status; reading one for any
		// other status would consume the next slot's bytes.
		if (tmpStatus == STATUS_AVAILABLE) {
			ActionDefn t = new ActionDefn();
			t.P(is, oldToThisVersion);
			setData(idx, t);
		}

		idx = 1;
		tmpStatus = is.readInt();
		setStatus(idx, tmpStatus);
		tmpStatusString = is.readUTF();
		setStatusText(idx, tmpStatusString);
		if (tmpStatus == STATUS_AVAILABLE) {
			ActionDefn t = new ActionDefn();
			t.P(is, oldToThisVersion);
			setData(idx, t);
		}

		idx = 2;
		tmpStatus = is.readInt();
		setStatus(idx, tmpStatus);
		tmpStatusString = is.readUTF();
		setStatusText(idx, tmpStatusString);
		if (tmpStatus == STATUS_AVAILABLE) {
			ThresholdActionSet tas = new ThresholdActionSet();
			tas.P(is, oldToThisVersion);
			setData(idx, tas);
		}

	}

	/** implements toString
	 */
	public String toString() {
		String theString = new String();

		int idx = 0;
		int tmpStatus = 0;

		theString = theString
				+ "DATA_TYPE_AVAILABLE_ACTION\n";

		idx = 0;
		tmpStatus = getStatus(idx);
		theString = theString + "Status :" + tmpStatus + "\n";
		String tmpStatusString = getStatusText(idx);
		theString = theString + "Status String :" + tmpStatusString
				+ "\n";
		theString = theString + "Data :\n\n";
		// Data is shown only for available slots, matching what O writes.
		if (tmpStatus == STATUS_AVAILABLE) {
			ActionDefn t = (ActionDefn) getData(idx);
			theString = theString + t.toString();
		}

		theString = theString + "\n";
		theString = theString
				+ "DATA_TYPE_UNAVAILABLE_ACTION\n";

		idx = 1;
		tmpStatus = getStatus(idx);
		theString = theString + "Status :" + tmpStatus + "\n";
		tmpStatusString = getStatusText(idx);
		theString = theString + "Status String:" + tmpStatusString
				+ "\n";
		theString = theString + "Data :\n\n";
		if (tmpStatus == STATUS_AVAILABLE) {
			ActionDefn t = (ActionDefn) getData(idx);
			theString = theString + t.toString();
		}

		theString = theString + "\n";
		theString = theString
				+ "DATA_TYPE_THRESHOLD_ACTION_SET\n";

		idx = 2;
		tmpStatus = getStatus(idx);
		theString = theString + "Status :" + tmpStatus + "\n";
		tmpStatusString = getStatusText(idx);
		theString = theString + "Status String:" + tmpStatusString
				+ "\n";
		theString = theString + "Data :\n\n";
		if (tmpStatus == STATUS_AVAILABLE) {
			ThresholdActionSet t = (ThresholdActionSet) getData(idx);
			theString = theString + t.toString();
		}

		theString = theString + "\n";

		return (theString);
	}

	/**
	 * Write this object to an output stream.
	 */
	public void O(DataOutputStream os, int thisToNewVersion)
			throws IOException {
		int idx = 0;
		// Writes in the same order P reads: status int, status text, then the payload only when
		// available, so a slot set to, say, STATUS_ERROR takes just the int and the text.
		int itmp = getStatus(idx);
		os.writeInt(itmp);
		String tmpString = getStatusText(idx);
		os.writeUTF(tmpString);
		if (itmp == STATUS_AVAILABLE) {
			ActionDefn ad = (ActionDefn) getData(idx);
			ad.O(os, thisToNewVersion);
		}

		idx = 1;
		itmp = getStatus(idx);
		os.writeInt(itmp);
		tmpString = getStatusText(idx);
		os.writeUTF(tmpString);
		if (itmp == STATUS_AVAILABLE) {
			ActionDefn ad = (ActionDefn) getData(idx);
			ad.O(os, thisToNewVersion);
		}

		idx = 2;
		itmp = getStatus(idx);
		os.writeInt(itmp);
		tmpString = getStatusText(idx);
		os.writeUTF(tmpString);
		if (itmp == STATUS_AVAILABLE) {
			ThresholdActionSet tas = (ThresholdActionSet) getData(idx);
			tas.O(os, thisToNewVersion);
		}
	}
}
