/*
 * Describes the fields of a request record, each row giving a name, a type and a default value,
 * registered through the inherited field definition logic.
 */
package atl.comm;

import atl.util.FieldRecord;

import java.util.Hashtable;

public class RequestMessage extends FieldRecord
{
	public static final String FIELD_SEPARATOR = ":\n";
	public static final String YES = "YES";
	public static final String NO = "NO";
	public static final String VALUE_SEPARATOR = ":";

	static final String FIELD_DEFINITIONS[][] =
	{
		{"DATA_MONITOR_ID", "STRING", "-1"},
		{"REQUEST_ID", "STRING", "-1"},
		{"SERVICE_NAME",  "STRING", "-1"},
		{"SERVICE_METHOD",  "STRING", "-1"},
		{"USER_NAME", "STRING", ""},
		{"OBJECT_ID", "INT", "-1"},
		{"MORE_DATA", "STRING", "NO"},
	};

	static Hashtable fieldTable; 

	public RequestMessage(){
		// The table is static, so every construction passes the shared table in and stores the
		// result back.
		fieldTable = this.defineFields(FIELD_DEFINITIONS, fieldTable);
	}
	
}
