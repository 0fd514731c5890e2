package it.mef.talvalix.isa.a2025.dao.impl;

import it.mef.talvalix.isa.a2025.dao.client.DaoManager;

import java.util.function.Supplier;

import javax.persistence.EntityTransaction;

/**
 * DAO JPA di base del 2019; scritture e letture per chiave, che fanno flush, girano in una
 * transazione: quella del chiamante se gia' aperta, altrimenti una propria.
 */
public abstract class AbstractDaoJpaImpl<K, E> extends it.mef.talvalix.isa.a2019.dao.impl.AbstractDaoJpaImpl<K, E> {

	protected AbstractDaoJpaImpl(DaoManager daoManager) {
		super(daoManager);
	}

	@Override
	protected void persist(E entity) {
		inTransazione(() -> {
			super.persist(entity);
			return null;
		});
	}

	@Override
	protected void remove(E entity) {
		inTransazione(() -> {
			super.remove(entity);
			return null;
		});
	}

	@Override
	protected E findById(K id) {
		return inTransazione(() -> super.findById(id));
	}

	private <T> T inTransazione(Supplier<T> operazione) {
		EntityTransaction transazione = entityManager.getTransaction();
		// Joins the caller's transaction with no commit here; the caller decides the outcome.
		if (transazione.isActive()) {
			return operazione.get();
		}
		transazione.begin();
		try {
			T risultato = operazione.get();
			transazione.commit();
			return risultato;
		} finally {
			// The transaction is still active here only if something threw before the commit
			// completed; rolling back leaves no open transaction for the next call.
			if (transazione.isActive()) {
				transazione.rollback();
			}
		}
	}

}
