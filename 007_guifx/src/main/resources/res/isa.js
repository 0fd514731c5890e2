/*
 * Script della pagina: chiama i controller Java che App pubblica su window (restQuadri,
 * restModelli, restComuniProvincie, restPosizioni, restStampa, restTrasferimenti, restControlli,
 * restHelp, restTrasferimentiCpbSoloQuadro, restQuadriRevocaCPB, restPosizioniRevocaCPB,
 * restTrasferimentiRevocaCPB, restStampaCPB). I metodi rendono stringhe JSON; le eccezioni Java
 * arrivano come errori JavaScript.
 */

// scritta da restPosizioni.calcolaEsito: 'L' in lavorazione, 'KO' o il JSON dell'esito
var ESITO = null;

angular.module('isa', []).directive('emptyIf', function () {
	// data-empty-if="{{condizione}}" del markup dei quadri: svuota il campo quando la condizione vale
	return { require: 'ngModel', link: function (scope, element, attrs, ngModel) {
		attrs.$observe('emptyIf', function (vuoto) {
			if (vuoto === 'true' && ngModel.$viewValue) {
				ngModel.$setViewValue('');
				ngModel.$render();
			}
		});
	} };
}).controller('IsaController', ['$scope', '$compile', '$timeout', function ($scope, $compile, $timeout) {
	var vm = this;
	var ANNO = '2025';
	var QUADRI = '#form > div > .tab-content > .tab-pane';
	vm.comuni = {};
	vm.province = [];
	vm.regioni = [];
	vm.valammiss = [];

	// esegue una chiamata ai controller e riporta l'eventuale eccezione nel messaggio
	function chiama(funzione) {
		try {
			vm.messaggio = '';
			return funzione();
		} catch (e) {
			vm.messaggio = 'Errore: ' + e;
		}
	}

	function leggiEsito(json) {
		var esito = JSON.parse(json);
		vm.messaggio = typeof esito === 'string' ? esito : esito.esito + (esito.messaggio ? ': ' + esito.messaggio : '');
		return esito;
	}

	function chiave(p) {
		return { numeroDocumento: String(p.numeroDocumento), codiceFiscale: p.codiceFiscale, tipoReddito: p.tipoReddito,
			codiceAttivita: p.codiceAttivita, codiceIsa: p.codiceIsa };
	}

	function selezionate(lista) {
		return JSON.stringify((lista || []).filter(function (p) { return p.sel; }).map(chiave));
	}

	function scegliFile() {
		return restPosizioni.getFileChooser();
	}

	// i controller esistono solo dopo il caricamento della pagina
	function attendi() {
		if (window.restModelli) {
			chiama(inizia);
		} else {
			$timeout(attendi, 50);
		}
	}
	$timeout(attendi, 0);

	function inizia() {
		vm.modelli = JSON.parse(restModelli.getModelliDichiarazione());
		vm.province = JSON.parse(restComuniProvincie.findAllProvincie());
		vm.regioni = JSON.parse(restComuniProvincie.findAllRegioni());
		vm.info = { Versione: restHelp.getVersioneFormattata(), Data: restHelp.getDataVersioneFormattata(),
			Java: restHelp.getJavaVersion() + ' ' + restHelp.getJavaVendor(),
			Sistema: restHelp.getOsName() + ' ' + restHelp.getOsVersion() + ' ' + restHelp.getOsArch(),
			Home: restHelp.getUserHome(), Cartella: restHelp.getUserDir(), Modalita: restHelp.getModalita() };
	}

	function tipoReddito() {
		var modello = vm.modelli.filter(function (m) { return m.IDModDich == vm.md; })[0];
		return modello ? modello.tipoModDich : null;
	}

	vm.caricaCodiciAttivita = function () {
		chiama(function () {
			vm.tr = tipoReddito();
			vm.codici = [];
			JSON.parse(restModelli.getCodiciAttivita(String(vm.tr))).forEach(function (gruppo) {
				gruppo.codici.forEach(function (a) { vm.codici.push({ codice: a.codice, descr: a.descr, isa: gruppo.label }); });
			});
		});
	};

	vm.verifica = function () {
		chiama(function () {
			vm.isa = null;
			if (JSON.parse(restControlli.controlloCodfis(vm.cf)).esito != 'OK') {
				vm.messaggio = 'Codice fiscale non valido';
				return;
			}
			var esito = leggiEsito(restModelli.checkCongruenza(String(vm.md), vm.ca, vm.cf));
			if (esito.esito == 'OK') {
				vm.isa = esito.codiceIsa;
				cerca();
			}
		});
	};

	// elenchi delle posizioni, delle precompilate e delle revoche; lascia il messaggio
	function cerca() {
		vm.posizioni = JSON.parse(restPosizioni.searchPosizioni(vm.cf, null, null));
		vm.precompilate = JSON.parse(restPosizioni.searchPrecompilate());
		vm.revoche = JSON.parse(restPosizioniRevocaCPB.searchPosizioni(vm.cf, vm.ca));
	}

	vm.cerca = function () {
		chiama(cerca);
	};

	function datiChiave() {
		return { CHICFDIC: vm.cf, CHIMODIC: Number(vm.md), CHICOMOD: vm.isa, Y0100101: vm.ca, CHIANNOM: ANNO };
	}

	// scope del modello mostrato: va chiuso prima di togliere i campi, o le liste vuotate scriverebbero null nei dati
	var scopeForm = null;

	function svuotaForm() {
		if (scopeForm) {
			scopeForm.$destroy();
		}
		angular.element(document.getElementById('form')).empty();
	}

	// mostra il modello: schede, html dei quadri compilato su uno scope figlio, liste dei valori
	function mostra(dich, modo) {
		vm.modo = modo;
		vm.dich = dich;
		vm.esito = null;
		vm.diagnostici = null;
		var controller = modo == 'revoca' ? restQuadriRevocaCPB : restQuadri;
		var tr = modo == 'revoca' ? 1 : Number(vm.tr);
		vm.quadri = JSON.parse(controller.getElencoQuadri(vm.isa, tr));
		var html = controller.getHTML(ANNO, Number(dich.IFU00101 || 3), vm.isa, tr);
		if (html.indexOf('id="PRECALCOLATI"') >= 0) {
			vm.quadri.push({ id: 'PRECALCOLATI', label: 'Precalcolate' });
		}
		svuotaForm();
		scopeForm = $scope.$new();
		angular.element(document.getElementById('form')).append($compile('<div>' + html + '</div>')(scopeForm));
		// comuni delle province gia' scelte; la lista dei valori ammessi e' il file LISTA_<codice campo>
		angular.forEach(document.querySelectorAll('#form [data-ng-change^="vm.changeProv"]'), function (select) {
			$scope.$eval(select.getAttribute('data-ng-change'));
		});
		angular.forEach(document.querySelectorAll('#form select[data-ng-options$="vm.valammiss"]'), function (select) {
			vm.valammiss = JSON.parse(restPosizioni.findValoriAmmissibiliByCodice(vm.isa, 'LISTA_' + select.id));
		});
		// le opzioni fisse delle liste hanno valori testo
		angular.forEach(document.querySelectorAll('#form select:not([data-ng-options])'), function (select) {
			if (dich[select.id] != null) {
				dich[select.id] = String(dich[select.id]);
			}
		});
		vm.mostraQuadro(modo == 'revoca' ? 'QUADRO_P' : vm.quadri[0].id);
	}

	vm.mostraQuadro = function (id) {
		vm.quadro = id;
		angular.forEach(document.querySelectorAll(QUADRI), function (pane) {
			angular.element(pane).toggleClass('active', pane.id == id);
		});
	};

	// chiamata dal markup del quadro al cambio della provincia
	vm.changeProv = function (idComune, codiceProvincia) {
		vm.comuni[idComune] = codiceProvincia ? JSON.parse(restComuniProvincie.findProvinciaFullByCodice(codiceProvincia)).listaComuni : [];
	};

	// schede dei quadri multipli: il campo di intestazione conta le occorrenze mostrate
	vm.funcPulsantePiu = function (codice, massimo) {
		vm.dich[codice] = Math.min(massimo, Number(vm.dich[codice] || 0) + 1);
	};

	vm.funcPulsanteMeno = function (codice) {
		vm.dich[codice] = Math.max(1, Number(vm.dich[codice] || 0) - 1);
	};

	vm.nuova = function () {
		chiama(function () {
			var numero = restPosizioni.getNextNumeroDocumento(vm.cf, String(vm.tr), vm.ca, vm.isa);
			var dich = JSON.parse(restQuadri.getPosizioneVuota(ANNO, vm.isa, Number(vm.tr)));
			angular.extend(dich, datiChiave(), { numeroDocumento: Number(numero), IFU00101: 3 });
			var precalcolo = restPosizioni.getPrecalcolo(vm.cf, String(vm.tr), vm.isa);
			if (precalcolo) {
				angular.extend(dich, JSON.parse(precalcolo));
			}
			mostra(dich, 'isa');
		});
	};

	vm.nuovaDaPrecompilata = function (p) {
		vm.cf = p.codiceFiscale;
		vm.ca = p.codiceAttivita;
		vm.isa = p.codiceIsa;
		vm.tr = p.tipoReddito;
		vm.md = vm.modelli.filter(function (m) { return m.tipoModDich == p.tipoReddito; })[0].IDModDich;
		vm.nuova();
	};

	vm.apri = function (p) {
		chiama(function () {
			vm.isa = p.codiceIsa;
			vm.ca = p.codiceAttivita;
			vm.tr = p.tipoReddito;
			var dich = JSON.parse(restPosizioni.getPosizione(p.numeroDocumento, p.codiceFiscale, p.tipoReddito, p.codiceAttivita, p.codiceIsa));
			vm.md = dich.CHIMODIC;
			mostra(dich, 'isa');
		});
	};

	vm.elimina = function (p) {
		chiama(function () {
			leggiEsito(restPosizioni.getConfirmDelete(p.numeroDocumento, p.codiceFiscale, p.tipoReddito, p.codiceAttivita, p.codiceIsa));
			cerca();
		});
	};

	vm.esporta = function (p) {
		chiama(function () {
			var esito = restPosizioni.exportPosizione(p.numeroDocumento, p.codiceFiscale, p.tipoReddito, p.codiceAttivita, p.codiceIsa);
			vm.messaggio = esito ? JSON.parse(esito) : 'Esportazione non eseguita';
		});
	};

	vm.salva = function () {
		chiama(function () {
			var controller = vm.modo == 'revoca' ? restPosizioniRevocaCPB : restPosizioni;
			var esito = leggiEsito(controller.insertPosizione(JSON.stringify(vm.dich)));
			if (esito.esito == 'OK') {
				vm.dich.numeroDocumento = esito.dati.numeroDocumento;
				cerca();
			}
		});
	};

	vm.controlli = function () {
		chiama(function () {
			var risposta = JSON.parse(restControlli.controlliQuadro(JSON.stringify(vm.dich), vm.quadro, ANNO, vm.isa));
			vm.diagnostici = risposta.esito ? [risposta.esito] : risposta.map(function (d) { return d.mesg; });
			if (vm.diagnostici.length == 0) {
				vm.diagnostici = ['Nessuna anomalia nel quadro'];
			}
		});
	};

	vm.calcola = function () {
		chiama(function () {
			ESITO = 'L';
			restPosizioni.calcolaEsito(vm.isa, JSON.stringify(vm.dich));
			vm.messaggio = 'Calcolo in corso';
			(function attendiEsito() {
				if (ESITO === 'L') {
					$timeout(attendiEsito, 200);
				} else if (ESITO === 'KO') {
					vm.messaggio = 'Calcolo non eseguito';
				} else {
					var esito = JSON.parse(ESITO);
					vm.messaggio = esito.posizioneOK == 'OK' ? 'Calcolo eseguito' : 'Posizione con anomalie';
					vm.diagnostici = esito.diagnostici;
					vm.esito = esito.esito;
				}
			})();
		});
	};

	vm.stampa = function () {
		chiama(function () {
			var esito = vm.modo == 'revoca' ? leggiEsito(restStampaCPB.stampaRevoca(vm.isa, JSON.stringify(vm.dich)))
				: leggiEsito(restStampa.stampa(vm.isa, JSON.stringify(vm.dich)));
			if (esito.esito == 'OK') {
				angular.extend(vm.dich, esito.dati);
			}
		});
	};

	vm.importaContabilita = function () {
		chiama(function () {
			var esito = leggiEsito(restPosizioni.uploadJSON(JSON.stringify({ CHICFDIC: vm.cf, CHICOMOD: vm.isa, CHIMODIC: String(vm.md),
				CHIANNOM: ANNO, fileName: scegliFile() })));
			if (esito.esito == 'OK') {
				angular.extend(vm.dich, JSON.parse(esito.dati));
			}
		});
	};

	vm.chiudi = function () {
		svuotaForm();
		vm.dich = null;
	};

	vm.trasferisci = function () {
		chiama(function () {
			vm.messaggio = JSON.parse(restTrasferimenti.trasferimentoPosizioni(selezionate(vm.posizioni)));
		});
	};

	vm.trasferisciCpb = function () {
		chiama(function () {
			var posizioni = JSON.parse(restPosizioni.searchPosizioniCpbAccettato(vm.cf, null, null));
			posizioni.forEach(function (p) { p.sel = true; });
			vm.messaggio = JSON.parse(restTrasferimentiCpbSoloQuadro.trasferimentoPosizioniCpb(selezionate(posizioni)));
		});
	};

	vm.backup = function () {
		chiama(function () { leggiEsito(restPosizioni.backupAll()); });
	};

	vm.ripristinaZip = function () {
		chiama(function () { leggiEsito(restPosizioni.restoreZip(scegliFile())); cerca(); });
	};

	vm.ripristinaPosizione = function () {
		chiama(function () { leggiEsito(restPosizioni.restorePosizione(scegliFile())); cerca(); });
	};

	vm.importaTelematico = function () {
		chiama(function () { leggiEsito(restPosizioni.restoreTelematico(scegliFile())); cerca(); });
	};

	vm.importaPrecalcolate = function () {
		chiama(function () { leggiEsito(restPosizioni.uploadPrecalcolati(scegliFile())); cerca(); });
	};

	vm.nuovaRevoca = function () {
		chiama(function () {
			var dich = JSON.parse(restQuadriRevocaCPB.getPosizioneVuota(ANNO));
			mostra(angular.extend(dich, datiChiave()), 'revoca');
		});
	};

	vm.apriRevoca = function (p) {
		chiama(function () {
			vm.isa = p.codiceIsa;
			var dich = JSON.parse(restPosizioniRevocaCPB.getPosizione(p.codiceFiscale, p.numeroDocumento, p.tipoReddito, p.codiceAttivita, p.codiceIsa));
			mostra(dich, 'revoca');
		});
	};

	vm.eliminaRevoca = function (p) {
		chiama(function () {
			leggiEsito(restPosizioniRevocaCPB.getConfirmDelete(p.numeroDocumento, p.codiceFiscale, p.tipoReddito, p.codiceAttivita, p.codiceIsa));
			cerca();
		});
	};

	vm.trasferisciRevoche = function () {
		chiama(function () {
			vm.messaggio = JSON.parse(restTrasferimentiRevocaCPB.trasferimentoPosizioni(selezionate(vm.revoche)));
		});
	};

	vm.cercaComuni = function () {
		chiama(function () {
			vm.comuniTrovati = JSON.parse(restComuniProvincie.searchComuniByNome(vm.nomeComune, '%'));
		});
	};
}]);
