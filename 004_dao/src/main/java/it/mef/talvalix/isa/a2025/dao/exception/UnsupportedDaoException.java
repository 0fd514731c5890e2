package it.mef.talvalix.isa.a2025.dao.exception;

/**
 * DAO non disponibile o non istanziabile.
 */
public class UnsupportedDaoException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Only a cause constructor, so the message comes from the wrapped reflection failure.
	 */
	public UnsupportedDaoException(Throwable cause) {
		super(cause);
	}

}
