/*
 * Base class for JPA data access objects. The constructor takes the entity class from the
 * subclass's second generic argument and the entity manager from the DAO manager. Every operation
 * flushes and clears the persistence context.
 */
package it.mef.talvalix.isa.a2019.dao.impl;

import it.mef.talvalix.isa.a2019.dao.client.DaoManager;

import java.lang.reflect.ParameterizedType;

import javax.persistence.EntityManager;

public abstract class AbstractDaoJpaImpl<K, E> {

	protected Class<E> entityClass;
	protected EntityManager entityManager;

	@SuppressWarnings("unchecked")
	protected AbstractDaoJpaImpl(DaoManager daoManager) {
		super();
		// The subclass must extend this class directly with concrete type arguments. Otherwise
		// this cast throws ClassCastException.
		ParameterizedType genericSuperclass = (ParameterizedType) this
				.getClass().getGenericSuperclass();

		this.entityClass = (Class<E>) genericSuperclass
				.getActualTypeArguments()[1];

		DaoManagerJPAImpl daoManagerJPA = (DaoManagerJPAImpl) daoManager;
		this.entityManager = daoManagerJPA.getEntityManager();
	}

	protected void persist(E entity) {
		this.entityManager.merge(entity);
		
		this.entityManager.flush();
		this.entityManager.clear();
	}

	protected void remove(E entity) {
		this.entityManager.remove(entity);

		this.entityManager.flush();
		this.entityManager.clear();
	}

	protected E findById(K id) {
		
		// Pending changes are written first, and the context is then emptied, so find reads from
		// the database.
		this.entityManager.flush();
		this.entityManager.clear();
		
		return entityManager.find(entityClass, id);
	}

	protected void truncate() {

	}

}
