/*
 * Connection settings for the position database. The root directory comes from Costanti or from
 * the caller, and paths use the host file separator. It also supplies the "db" directory, the
 * "posdb" name, a URL suffix asking for creation, pooling, and one schema-generation property.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.dao.factory.EntityManagerConfiguration;
import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UserPosDbEntityManagerConfiguration implements EntityManagerConfiguration {

	/**
	 * Uses the platform separator, so paths built from this configuration follow the host file
	 * system.
	 */
	private static final char FILE_SEPARATOR_CHAR = File.separatorChar;

	private String mDbRootDirPos;

	public UserPosDbEntityManagerConfiguration() {
		super();
		mDbRootDirPos = Costanti.DB_ISA_ROOT_DIR_POS;
	}

	public UserPosDbEntityManagerConfiguration(String dbRootDirPos) {
		super();
		mDbRootDirPos = dbRootDirPos;
	}


	@Override
	public char getDbPathSeparator() {
		return FILE_SEPARATOR_CHAR;
	}

	@Override
	public String getDbRootDirPath() {
		return mDbRootDirPos;
	}

	@Override
	public String getDbDirName() {
		return "db";
	}

	@Override
	public String getDbName() {
		return "posdb";
	}

	@Override
	public String getSubSubProtocol() {
		return "";
	}

	@Override
	public String getDbUrlEnd() {
		return ";create=true";
	}

	@Override
	public Map<String, String> getUlterioriProperty() {
		Map<String, String> ulterioriProperty = new HashMap<String, String>();
		// Standard JPA property: "create" asks the provider to create the schema objects. A new
		// map is built on every call.
		ulterioriProperty.put("javax.persistence.schema-generation.database.action", "create");
		return ulterioriProperty;
	}

	@Override
	public boolean datasourcePooling() {
		return true;
	}


}
