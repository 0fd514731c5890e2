/*
 * Connection settings for the resource database. It sits under a classpath package path with '/'
 * separators, is reached through the "classpath:" sub-protocol, and is pooled.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.dao.factory.EntityManagerConfiguration;

import java.util.Map;

public class UserResDbEntityManagerConfiguration implements EntityManagerConfiguration {

	@Override
	public char getDbPathSeparator() {
		return '/';
	}

	@Override
	public String getDbRootDirPath() {
		return "it/mef/talvalix/isa/a2025/risorse";
	}

	@Override
	public String getDbDirName() {
		return "db";
	}

	@Override
	public String getDbName() {
		return "resdb";
	}

	@Override
	public String getSubSubProtocol() {
		return "classpath:";
	}

	@Override
	public String getDbUrlEnd() {
		// Both the URL suffix and the extra-property map are null here, while the position
		// configuration supplies values for both.
		return null;
	}

	@Override
	public Map<String, String> getUlterioriProperty() {
		return null;
	}

	@Override
	public boolean datasourcePooling() {
		return true;
	}

}
