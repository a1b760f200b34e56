package atl.scsi;

import atl.util.FieldRecord;

public class be extends ScsiDevice {

	// Global variables
	lc settings;
	qd log;
	l status;

	//
	// Constructors
	//

	public be(	) {
		super(	);
		// Data members must exist before setConfig applies the options, so init runs first in both
		// constructors.
		init(	);
	}

	public be(mb options	) {
		super(	);
		init(	);
		setConfig(options);
	}

	//
	// Create appropriate data members.
	//
	public void init(	) {
		super.init();
		settings = new lc(	);
		status = new l(	);
		log = new qd(	);
		setHost(settings);
		setAuxResults(status);
		setResults(log);

		// The string values set here are what this mechanism reports by default; subclasses of r
		// read them through the inherited accessors.
		setDeviceType("0x08");

		setDeviceScsi("MC_DEFAULT");
	}

	/**
	 * Mechanism can Initialize
	 * This method overrides the superclass to determine if a mechanism
	 * can reset itself.
	 * @return boolean	true if mechanism can reset itself
	 */
	public boolean supportsAvailability() {
		return true;
	}

	/**
	 * Mechanism can Clean
	 * This method overrides the superclass to determine if a mechanism
	 * can clean its drives.
	 * @return boolean	true if mechanism can clean its drives
	 *						false if unsupported
	 */
	public boolean supportsCleaning() {
		return true;
	}

	/**
	 * Mechanism can Load
	 * This method overrides the superclass to determine if a mechanism
	 * can load.
	 * @return boolean	true if mechanism can load
	 *						false if unsupported
	 */
	public boolean supportsAlerts() {
		return true;
	}

	/**
	 *
	 * Return the page code identifier
	 */
	public int getPage() {
		return settings.getDeviceType();
	}

	/**
	 *
	 * Return the page code name
	 */
	public String getPageName() {
		return settings.getVendor();
	}

	/**
	 *
	 * Return the page code
	 */
	public String getPageCode(	) {
		return settings.getRevision(	);
	}

	/**
	 *
	 * Set the page code identifier
	 */
	public void setPage(int page) {
		settings.setDeviceType(page);
	}

	/**
	 *
	 * set mechanism status fields from identify data.
	 *
	 */
	public void setData(id data) {
		// A null identify record marks the status slot 5 as holding no data (state 0), which makes
		// applyDefaults do nothing.
		if ( data != null ) {
			status.setStatus(5,
				2 );
			status.setStatusText(5,
				"Initialized");
			status.setData(5, data);
        } else {
			status.setStatus(5,
				0 );
			status.setStatusText(5,
				"No Data");
			status.setData(5, null);
		}
	}

	/**
	 *
	 * Set the page code name
	 */
	public void setPageName(String name) {
		settings.setVendor(name);
	}

	/**
	 *
	 * Set the page code
	 */
	public void setPageCode(String code) {
		settings.setRevision(code);
	}

	/**
	 * apply defaults
	 *
	 * Apply default mechanism settings.
	 *
	 * @return  true-successfully applied defaults, false - nothing done or error
	 */
	public boolean applyDefaults(	) {
		// This local shadows the status field; the field is reached through this.status below.
		boolean status = false;
		int ok;

		// Make sure we can retrieve device defaults
		if ( this.status.getStatus(5) ==
			2 ) {
			int cleanCode, driveCode;
			int initCode, barCode;
			// get defaults
		    FieldRecord defaults = getConfig();

			// Initialize status values
			initCode = barCode = cleanCode = driveCode = 0;

		    // Does the mechanism support clean and drive retry
		    ok = 0;
			// Each flag becomes 1 only when the defaults value is exactly "SUPPORTED"; any other
			// text leaves it 0, and that setting is then left out of the command.
			if (defaults.getField("MC_DEF_AUTO_CLEAN").equals("SUPPORTED")) {
				ok = 1;
			}
			cleanCode  |= ok;

			ok = 0;
			if (defaults.getField("MC_DEF_AUTO_INIT").equals("SUPPORTED")) {
				ok = 1;
			}
			initCode  |= ok;

			ok = 0;
			if (defaults.getField("MC_DEF_NO_BARCODE_LABELS").equals("SUPPORTED")) {
				ok = 1;
			}
			barCode  |= ok;

			ok = 0;
			if (defaults.getField("MC_DEF_DRIVE_LOAD_RETRY").equals("SUPPORTED")) {
				ok = 1;
			}
			driveCode |= ok;

		    // Set command instance
		    xd cmd = (xd)getHost().getListeners().getData(5);

		    // Get Mechanism Identify data
			FieldRecord data = (id) this.status.getData(
				5);

			// Save the auto initialization and no barcode label settings
			if ((initCode != 0) || (barCode != 0)) {
				// Page 0x00 holds the auto init and no barcode label settings; it is sent only if
				// at least one of them is supported.
				cmd.addArg("-p 0x00");
				if (initCode != 0) {
					cmd.addArg(new StringBuffer("a_init=").
						append(data.getField("AUTO_INIT").trim()).toString());
				}
				if (barCode != 0) {
					cmd.addArg(new StringBuffer("nbl=").
						append(data.getField("NO_BARCODE_LABELS").trim()).toString());
				}
				cmd.buildCommand(	);
				cmd.execute(	);
				// A failed start or a nonzero result stops at once and returns false, so page 0x20
				// is never sent after a page 0x00 failure.
				if (!cmd.isEnabled(	) || (cmd.getStatus(	) != 0)) {
					return status;
				}
			}

			// Save the auto clean and drive load retry settings
			if ((cleanCode != 0) || (driveCode != 0)) {
				cmd.clearExtraArgs(	);
				// Page 0x20 holds the auto clean and drive load retry settings, matching the page
				// code defined in ec.
				cmd.addArg("-p 0x20");
				if (cleanCode != 0) {
					cmd.addArg(new StringBuffer("auto_clean=").
					append(data.getField("AUTO_CLEAN").trim()).toString());
				}
				if (driveCode != 0) {
					cmd.addArg(new StringBuffer("drive_load_retry=").
					append(data.getField("DRIVE_LOAD_RETRY").trim()).toString());
				}
				cmd.buildCommand(	);
				cmd.execute(	);
				if (!cmd.isEnabled(	) || (cmd.getStatus(	) != 0)) {
					return status;
				}
			}

			// Successful
			status = true;
		}
		// Also returns false when no identify data is present; if no setting is supported, no
		// command is sent and the result is true.
		return status;
	}
}
