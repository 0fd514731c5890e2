/*
 * Loads numeric tables from semicolon-separated text supplied by IsaConfigCache and offers
 * BigDecimal matrix and vector arithmetic on lists of rows. The four loaders split the text into
 * lines and skip the header and blank lines. They convert the chosen columns and memoize the
 * result under a key built from the IsaContext year, the file name and the column indexes. The
 * memo maps are either the shared static ones or, when isaUseCache is not true, the maps of the
 * current IsaContext. Each kind of map has its own lock, and callers receive copies of the cached
 * values. The arithmetic helpers build new lists; matriceInversa chains determinanteMatrice,
 * matriceCofattori, matriceTrasposta and prodottoMatriceScalare.
 */
package it.talvalix.isa.calcolo.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatriciUtilities {
	
	/**
	 * Process-wide memo of whole matrices and filtered sub-matrices, keyed by the strings built in
	 * caricaMatrice and caricaSottoMatrice; the two key shapes differ by the "_B_"/"_C_" markers,
	 * so they cannot collide.
	 */
	private static Map<String, List<List<BigDecimal>>> matriciCache = new HashMap<String, List<List<BigDecimal>>>();
	/**
	 * Process-wide memo of single rows loaded by caricaVettoreDaMatrice.
	 */
	private static Map<String, List<BigDecimal>> vettoriCache = new HashMap<String, List<BigDecimal>>();
	/**
	 * Process-wide memo of single cells loaded by caricaValoreDaMatrice; a null value means not
	 * loaded or not found.
	 */
	private static Map<String, BigDecimal> valoreCache = new HashMap<String, BigDecimal>();
	/**
	 * Guards both matrix memos (static or per-context) for caricaMatrice and caricaSottoMatrice,
	 * so check-then-load runs once per key.
	 */
	private static Object synch = new Object();
	private static Object synchVett = new Object();
	private static Object synchVal = new Object();
	/**
	 * Read once at class load; Boolean.parseBoolean gives false for a missing property or any text
	 * other than "true" (case ignored), which switches every loader to the IsaContext maps.
	 */
	private static boolean useCache = Boolean.parseBoolean(IsaConfigCache.getConfigProperties().getProperty("isaUseCache"));	

	public static List<List<BigDecimal>> caricaMatrice(String nomeFile, int[] colonneMatrice) throws Exception {

		List<List<BigDecimal>> result = new ArrayList<List<BigDecimal>>();
		List<BigDecimal> rigaMatrice = null;
		InputStream fis = null;
		BufferedReader fr = null;
		String appo = null;
		String[] rows = null;
		String[] splittedRow = null;
		StringBuilder sb = null;
		// The year is the first part of every cache key, so tables of different years never share
		// an entry; a null year is treated as "2018".
		String versioneIsa = IsaContext.get().getAnno();
		if (versioneIsa == null) {
			versioneIsa = "2018";
		}

		// For example year 2019, file "t.csv" and columns {2,5} give the key "2019_t.csv_A_2_5".
		String chiave = versioneIsa + "_" + nomeFile + "_A_"
				+ prepareVal(colonneMatrice);
		Map<String, List<List<BigDecimal>>> matriciCacheLav = matriciCache;
		if (!useCache) {
			matriciCacheLav = IsaContext.get().getMatriciCache();
		}
		try {
			// The lookup, parse and put happen under one lock, so a second thread waiting here
			// finds the entry already filled and skips the parse.
			synchronized (synch) {
				if (matriciCacheLav.get(chiave) == null) {
					int i = 0;
					sb = IsaConfigCache.getFileStringBuffer(nomeFile);
					appo = sb.toString();
					rows = appo.split("\n");
					for (String s : rows) {
						// Index 0 is the header line and is never parsed; blank lines are skipped
						// as well, and both still advance the counter.
						if (s.trim().length() == 0 || i == 0) {
							i++;
							continue;
						}
						splittedRow = s.split(";");
						rigaMatrice = new ArrayList<BigDecimal>();
						for (int idx : colonneMatrice) {
							// Decimal commas are turned into dots before parsing, so "3,50"
							// becomes 3.50; an index beyond the fields of a row throws and ends
							// the parse.
							rigaMatrice.add(new BigDecimal(splittedRow[idx]
									.trim().replaceAll(",", ".")));
						}
						result.add(rigaMatrice);
						i++;
					}					
					// The entry is stored only after every row parsed, so a parse failure leaves
					// no partial matrix in the cache.
					matriciCacheLav.put(chiave, result);
				}
			}
		} catch (Exception e) {
			// Exceptions from reading or parsing are printed and not rethrown; control continues
			// to the lookup below.
			e.printStackTrace();
		} finally {
			if (fr != null) {
				fr.close();
			}
			if (fis != null) {
				fis.close();
			}
		}
		synchronized (synch) {
			// The copy lets the caller change its rows without altering the cached matrix.
			return clone(matriciCacheLav.get(chiave));
		}
	}
	
	/**
	 * Returns the selected columns of the first data row whose column chiave, as an integer,
	 * equals valore.
	 */
	public static List<BigDecimal> caricaVettoreDaMatrice(String nomeFile, int chiave, int valore, int[] colonneMatrice) throws Exception {

		List<BigDecimal> rigaMatrice = null;
		InputStream fis = null;
		BufferedReader fr = null;
		String appo = null;
		String[] rows = null;
		String[] splittedRow = null;
		StringBuilder sb = null;
		String versioneIsa = IsaContext.get().getAnno();
		if (versioneIsa == null) {
			versioneIsa = "2018";
		}

		String chiaveCache = versioneIsa + "_" + nomeFile + "_A_" + chiave
				+ "_B_" + valore + "_C_"
				+ prepareVal(colonneMatrice);
		Map<String, List<BigDecimal>> vettoriCacheLav = vettoriCache;
		if (!useCache) {
			vettoriCacheLav = IsaContext.get().getVettoriCache();
		}
		try {
			synchronized (synchVett) {
				if (vettoriCacheLav.get(chiaveCache) == null) {
					int i = 0;
					sb = IsaConfigCache.getFileStringBuffer(nomeFile);
					appo = sb.toString();
					rows = appo.split("\n");
					for (String s : rows) {
						if (s.trim().length() == 0 || i == 0) {
							i++;
							continue;
						}
						splittedRow = s.split(";");
						rigaMatrice = new ArrayList<BigDecimal>();
						// The key column is parsed as it stands, without trim or comma
						// replacement, and intValue drops any fraction, so "7.9" matches valore 7.
						if (new BigDecimal(splittedRow[chiave])
								.intValue() == valore) {
							for (int idx : colonneMatrice) {
								rigaMatrice.add(new BigDecimal(splittedRow[idx]
										.trim().replaceAll(",", ".")));
							}
							// Only the first matching row is used; later rows with the same key
							// value are ignored.
							break;
						}
					}
					// When data rows exist but none matches, the list built for the last row is
					// empty, and that empty list is what gets cached.
					vettoriCacheLav.put(chiaveCache, rigaMatrice);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fr != null) {
				fr.close();
			}
			if (fis != null) {
				fis.close();
			}
		}
		return cloneVett(vettoriCacheLav.get(chiaveCache));
	}
	
	/**
	 * Returns one cell: column colonnaMatrice of the first data row whose key column equals
	 * valore.
	 */
	public static BigDecimal caricaValoreDaMatrice(String nomeFile, int chiave, int valore, int colonnaMatrice) throws Exception {

		BigDecimal val = null;		
		InputStream fis = null;
		BufferedReader fr = null;
		String appo = null;
		String[] rows = null;
		String[] splittedRow = null;
		StringBuilder sb = null;
		String versioneIsa = IsaContext.get().getAnno();
		if (versioneIsa == null) {
			versioneIsa = "2018";
		}

		String chiaveCache = versioneIsa + "_" + nomeFile + "_A_" + chiave
				+ "_B_" + valore + "_C_"
				+ colonnaMatrice;
		Map<String, BigDecimal> valoreCacheLav = valoreCache;
		if (!useCache) {
			valoreCacheLav = IsaContext.get().getValoreCache();
		}
		try {
			synchronized (synchVal) {
				if (valoreCacheLav.get(chiaveCache) == null) {
					int i = 0;
					sb = IsaConfigCache.getFileStringBuffer(nomeFile);
					appo = sb.toString();
					rows = appo.split("\n");
					for (String s : rows) {
						if (s.trim().length() == 0 || i == 0) {
							i++;
							continue;
						}
						splittedRow = s.split(";");
						if (new BigDecimal(splittedRow[chiave])
								.intValue() == valore) {
							val = new BigDecimal(splittedRow[colonnaMatrice]
										.trim().replaceAll(",", "."));
							break;
						}
					}
					// When no row matches, null is stored, and since the check above tests for
					// null, the next call with the same key reads the file again.
					valoreCacheLav.put(chiaveCache, val);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fr != null) {
				fr.close();
			}
			if (fis != null) {
				fis.close();
			}
		}
		synchronized (synchVal) {
			// cloneVal keeps null as null, so a missing cell reaches the caller as null.
			return cloneVal(valoreCacheLav.get(chiaveCache));
		}
	} 
	

	
	/**
	 * Each result element is the dot product of one matrix row with the vector; for [[1,2],[3,4]]
	 * and [5,6] it gives [17, 39].
	 */
	public static List<BigDecimal> prodottoMatriceVettore(List<BigDecimal> vettore, List<List<BigDecimal>> matrice) throws Exception{
		// Only the first row's length is compared with the vector length; an empty matrix throws
		// from get(0).
		if (vettore.size() != matrice.get(0).size()) {
			throw new Exception("Impossibile eseguire il prodotto");
		}
		List<BigDecimal> vettoreResult = new ArrayList<BigDecimal>();
		BigDecimal somma = new BigDecimal(0);
		int i=0;
		for (List<BigDecimal> riga : matrice) {
			for (int k=0; k<riga.size(); k++) {
				// i walks the vector in step with k and is reset after every row.
				somma = somma.add((vettore.get(i).multiply(riga.get(k))));
				i++;
			}
			vettoreResult.add(somma);
			somma = new BigDecimal(0);
			i=0;
		}		
		return vettoreResult;		
	}

	
	/**
	 * Entry (i,k) of the result is row i of matrice1 times column k of matrice2, each column being
	 * rebuilt by _getColonna.
	 */
	public static List<List<BigDecimal>> prodottoMatriceMatrice(List<List<BigDecimal>> matrice1, List<List<BigDecimal>> matrice2) throws Exception{
		if (matrice1.get(0).size() != matrice2.size()) {
			throw new Exception("Impossibile eseguire il prodotto");
		}
		List<List<BigDecimal>> result = null;
		List<BigDecimal> colonna = null;
		List<BigDecimal> riga = null;
		BigDecimal somma = new BigDecimal(0);
		int numeroRighe1 = matrice1.size();
		int numeroColonne2 = matrice2.get(0).size();		

		result = new ArrayList<List<BigDecimal>>(numeroRighe1);

		int contaRiga = 0;
		int contaColonna = 0;
		for (int i=0; i<numeroRighe1; i++) {
			// Every result row is created up front so that entries can be appended row by row
			// below.
			result.add(new ArrayList<BigDecimal>());
		}

		for (int i=0; i<numeroRighe1; i++) {
			riga = matrice1.get(i);
			for (int k=0; k<numeroColonne2; k++) {
				colonna = _getColonna(matrice2, k);
				somma = prodottoVettoreVettore(riga, colonna);
				// contaColonna always equals the current row length here, so add(index, value)
				// appends.
				result.get(contaRiga).add(contaColonna, somma);
				contaColonna++;
			}
			contaRiga++;
			contaColonna=0;
		}		
		return result;		
	}
	
	/**
	 * Collects element colonna from every row, turning a column into a list.
	 */
	private static List<BigDecimal> _getColonna(List<List<BigDecimal>> matrice, int colonna) throws Exception {
		List<BigDecimal> colonnaV = new ArrayList<BigDecimal>();
		for (int i=0; i<matrice.size(); i++) {
			colonnaV.add(matrice.get(i).get(colonna));
		}		
		return colonnaV;
	}

	
	/**
	 * Like caricaMatrice, but keeps every data row whose key column equals valore, in file order;
	 * no match gives an empty matrix.
	 */
	public static List<List<BigDecimal>> caricaSottoMatrice(String nomeFile, int chiave, int valore, int[] colonneMatrice) throws Exception {

		List<List<BigDecimal>> result = new ArrayList<List<BigDecimal>>();
		List<BigDecimal> rigaMatrice = null;
		InputStream fis = null;
		BufferedReader fr = null;
		String appo = null;
		String[] rows = null;
		String[] splittedRow = null;
		StringBuilder sb = null;
		String versioneIsa = IsaContext.get().getAnno();
		if (versioneIsa == null) {
			versioneIsa = "2018";
		}

		String chiaveCache = versioneIsa + "_" + nomeFile + "_A_" + chiave
				+ "_B_" + valore + "_C_"
				+ prepareVal(colonneMatrice);
		Map<String, List<List<BigDecimal>>> matriciCacheLav = matriciCache;
		if (!useCache) {
			matriciCacheLav = IsaContext.get().getMatriciCache();
		}
		try {
			synchronized (synch) {
				if (matriciCacheLav.get(chiaveCache) == null) {
					int i = 0;
					sb = IsaConfigCache.getFileStringBuffer(nomeFile);
					appo = sb.toString();
					rows = appo.split("\n");
					for (String s : rows) {
						if (s.trim().length() == 0 || i == 0) {
							i++;
							continue;
						}
						splittedRow = s.split(";");
						rigaMatrice = new ArrayList<BigDecimal>();
						if (new BigDecimal(splittedRow[chiave])
								.intValue() == valore) {
							for (int idx : colonneMatrice) {
								rigaMatrice.add(new BigDecimal(splittedRow[idx]
										.trim().replaceAll(",", ".")));
							}
							result.add(rigaMatrice);
						}
					}
					matriciCacheLav.put(chiaveCache, result);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fr != null) {
				fr.close();
			}
			if (fis != null) {
				fis.close();
			}
		}
		return clone(matriciCacheLav.get(chiaveCache));
	}
	
	
	/**
	 * Largest sum of absolute values over the columns: for [[1,-2],[3,4]] the column sums are 4
	 * and 6, so 6 is returned.
	 */
	public static BigDecimal normaMatrice(List<List<BigDecimal>> matrice) throws Exception{
		BigDecimal norma = new BigDecimal(0);
		BigDecimal somma = new BigDecimal(0);
		List<BigDecimal> riga = null;
		int numeroColonne = matrice.get(0).size();		
		
		for (int k=0; k<numeroColonne; k++) {
			for (int i=0; i<matrice.size(); i++) {
				riga = matrice.get(i);
				somma = somma.add(riga.get(k).abs());
			}
			if (somma.compareTo(norma) > 0) {
				norma = somma;
			}
			somma = new BigDecimal(0);
		}		
		return norma;	
	}
	
	/**
	 * Largest sum of absolute values over the rows: for [[1,-2],[3,4]] the row sums are 3 and 7,
	 * so 7 is returned.
	 */
	public static BigDecimal normaInfinitoMatrice(List<List<BigDecimal>> matrice) throws Exception{
		BigDecimal norma = new BigDecimal(0);
		BigDecimal somma = new BigDecimal(0);
		int numeroRighe = matrice.size();		
		
		for (int k=0; k<numeroRighe; k++) {
			for (int i=0; i<matrice.get(k).size(); i++) {
				somma = somma.add(matrice.get(k).get(i).abs());
			}
			if (somma.compareTo(norma) > 0 ) {
				norma = somma;
			}
			somma = new BigDecimal(0);
		}		
		return norma;	
	}
	
	/**
	 * Element-wise vettore1 minus vettore2; the length comes from vettore1, so vettore2 must be at
	 * least as long.
	 */
	public static List<BigDecimal> differenzaVettori(List<BigDecimal> vettore1, List<BigDecimal> vettore2) throws Exception{
		int numeroColonne = vettore1.size();
		List<BigDecimal> result = new ArrayList<BigDecimal>();
		BigDecimal diff = new BigDecimal(0);
		
		for (int k=0; k<numeroColonne; k++) {
			diff = vettore1.get(k).subtract((vettore2.get(k)));
			result.add(diff);
		}		
		return result;
	}
	
	/**
	 * Element-wise sum; the length comes from vettore1, so vettore2 must be at least as long.
	 */
	public static List<BigDecimal> sommaVettori(List<BigDecimal> vettore1, List<BigDecimal> vettore2) throws Exception{
		int numeroColonne = vettore1.size();
		List<BigDecimal> result = new ArrayList<BigDecimal>();
		BigDecimal somma = new BigDecimal(0);
		
		for (int k=0; k<numeroColonne; k++) {
			somma = (vettore1.get(k).add(vettore2.get(k)));
			result.add(somma);
		}		
		return result;
	}
	
	public static List<BigDecimal> prodottoVettoreScalare(List<BigDecimal> vettore1, BigDecimal scalare) throws Exception{
		int numeroColonne = vettore1.size();
		List<BigDecimal> result = new ArrayList<BigDecimal>();
		BigDecimal prodotto = new BigDecimal(0);
		
		for (int k=0; k<numeroColonne; k++) {
			prodotto = (vettore1.get(k).multiply(scalare));
			result.add(prodotto);
		}		
		return result;
	}
	
	/**
	 * Adds the same scalar to every element, for example [1,2] plus 3 gives [4,5].
	 */
	public static List<BigDecimal> sommaVettoreScalare(List<BigDecimal> vettore1, BigDecimal scalare) throws Exception{
		int numeroColonne = vettore1.size();
		List<BigDecimal> result = new ArrayList<BigDecimal>();
		BigDecimal prodotto = new BigDecimal(0);
		
		for (int k=0; k<numeroColonne; k++) {
			prodotto = (vettore1.get(k).add(scalare));
			result.add(prodotto);
		}		
		return result;
	}
	
	/**
	 * Row i of the result is column i of the input; the column count comes from the first row.
	 */
	public static List<List<BigDecimal>> matriceTrasposta(List<List<BigDecimal>> matrice) throws Exception{
		List<List<BigDecimal>> result = null;
		List<BigDecimal> riga = null;
		int numeroColonne = matrice.get(0).size();	
		int numeroRighe = matrice.size();
		result = new ArrayList<List<BigDecimal>>(numeroColonne);
		for (int i=0; i<numeroColonne; i++) {
			result.add(new ArrayList<BigDecimal>(numeroRighe));
		}
		for (int i=0; i<numeroColonne; i++) {
			for (int k=0; k<numeroRighe; k++) {
				result.get(i).add(matrice.get(k).get(i));
			}
		}
		
		return result;		
	}

	/**
	 * Dot product over the length of vettore1, for example [1,2]·[3,4] = 11.
	 */
	public static BigDecimal prodottoVettoreVettore(List<BigDecimal> vettore1, List<BigDecimal> vettore2) throws Exception{
		int numeroColonne = vettore1.size();
		List<List<BigDecimal>> result = new ArrayList<List<BigDecimal>>();
		BigDecimal somma = new BigDecimal(0);
		
		for (int k=0; k<numeroColonne; k++) {			
			somma = somma.add((vettore1.get(k).multiply(vettore2.get(k))));
		}		
		return somma;		
	}
	
	public static List<List<BigDecimal>> matriceInversa(List<List<BigDecimal>> matrice) throws Exception{
		List<List<BigDecimal>> cofattori = new ArrayList<List<BigDecimal>>();
		List<List<BigDecimal>> result = new ArrayList<List<BigDecimal>>();
		BigDecimal determinanteA = determinanteMatrice(matrice);
		// A singular matrix has no inverse.
		if (determinanteA.signum()==0) {
			throw new Exception("Impossibile invertire la matrice: determinante nullo");
		}
		cofattori = matriceCofattori(matrice);
		// The transposed cofactor matrix is the adjugate; the inverse is the adjugate divided by
		// the determinant.
		cofattori = matriceTrasposta(cofattori);
		// The reciprocal is taken in double and turned into a BigDecimal; for [[3,1],[2,2]] the
		// determinant is 4, the adjugate is [[2,-1],[-2,3]], and the scale 0.25 gives
		// [[0.5,-0.25],[-0.5,0.75]].
		double appo = 1.0/determinanteA.doubleValue();
		result = prodottoMatriceScalare(cofattori, new BigDecimal(appo));
		
		return result;
	}
	
	/**
	 * Element-wise matrice1 minus matrice2; row and column counts come from matrice1.
	 */
	public static List<List<BigDecimal>> differenzaMatrici(List<List<BigDecimal>> matrice1, List<List<BigDecimal>> matrice2) throws Exception{
		List<List<BigDecimal>> result = new ArrayList<List<BigDecimal>>();
		List<BigDecimal> riga = null;
		List<BigDecimal> appo1 = null;
		List<BigDecimal> appo2 = null;
		
		for (int i=0; i<matrice1.size(); i++) {
			riga = new ArrayList<BigDecimal>();
			appo1 = matrice1.get(i);
			appo2 = matrice2.get(i);
			for (int k=0; k<appo1.size(); k++) {
				riga.add(appo1.get(k).subtract(appo2.get(k)));
			}
			result.add(riga);
		}		
		return result;
	}
	
	public static List<List<BigDecimal>> sommaMatrici(List<List<BigDecimal>> matrice1, List<List<BigDecimal>> matrice2) throws Exception{
		List<List<BigDecimal>> result = new ArrayList<List<BigDecimal>>();
		List<BigDecimal> riga = null;
		List<BigDecimal> appo1 = null;
		List<BigDecimal> appo2 = null;
				
		for (int i=0; i<matrice1.size(); i++) {
			riga = new ArrayList<BigDecimal>();
			appo1 = matrice1.get(i);
			appo2 = matrice2.get(i);
			for (int k=0; k<appo1.size(); k++) {
				riga.add(appo1.get(k).add(appo2.get(k)));
			}
			result.add(riga);
		}		
		return result;
	}
	
	public static List<List<BigDecimal>> prodottoMatriceScalare(List<List<BigDecimal>> matrice, BigDecimal scalare) throws Exception{
		List<List<BigDecimal>> result = new ArrayList<List<BigDecimal>>();
		List<BigDecimal> riga = null;
		
		for (int i=0; i<matrice.size(); i++) {
			riga = new ArrayList<BigDecimal>();
			// Every row uses the first row's length as its column count.
			for (int k=0; k<matrice.get(0).size(); k++) {
				riga.add(matrice.get(i).get(k).multiply(scalare));
			}
			result.add(riga);
		}		
		return result;
	}
	
	/**
	 * Recursive Laplace expansion. It needs a non-empty square matrix. A 1x1 matrix returns its
	 * single element.
	 */
	public static BigDecimal determinanteMatrice(List<List<BigDecimal>> matrice) throws Exception{
		if (matrice.size() == 1) {
			return matrice.get(0).get(0);
		}
		// A 2x2 matrix is solved directly as ad - cb.
		if (matrice.size() == 2) {
			return _getDeterminanteDuePerDue(matrice);
		}
		List<List<BigDecimal>> cofattori = new ArrayList<List<BigDecimal>>();
		BigDecimal determinante = new BigDecimal(0);
		List<List<BigDecimal>> sottoMatrice = null;
		BigDecimal a = new BigDecimal(0);
		int numeroColonne = matrice.get(0).size();		
		
		// Laplace expansion along the first row only
		int i = 0;
		if (i<matrice.size()) {			
			for (int k=0; k<numeroColonne; k++) {
				a = matrice.get(i).get(k);
				sottoMatrice = calcoloMatrice(matrice, i, k);				
				if (sottoMatrice.size() == 2) {
					// The sign (-1)^(i+1+k+1) has the same parity as (-1)^(i+k): with i = 0 it
					// gives +1 for k = 0, -1 for k = 1 and +1 for k = 2.
					determinante = determinante.add((new BigDecimal(-1).pow(i + 1 + (k + 1))).multiply(a).multiply(_getDeterminanteDuePerDue(sottoMatrice)));
				}
				else {
					determinante = determinante.add((new BigDecimal(-1).pow(i + 1 + (k + 1))).multiply(a).multiply(determinanteMatrice(sottoMatrice)));
				}
			}			
		}
		return determinante;
	}
	
	/**
	 * Determinant ad - cb of the top-left 2x2 block.
	 */
	private static BigDecimal _getDeterminanteDuePerDue(List<List<BigDecimal>> sottoMatrice) {
		BigDecimal c = new BigDecimal(0);
		BigDecimal a = sottoMatrice.get(0).get(0);
		BigDecimal d = sottoMatrice.get(1).get(1);
		c = sottoMatrice.get(1).get(0);
		BigDecimal b = sottoMatrice.get(0).get(1);
		return a.multiply(d).subtract(c.multiply(b));		
	}
	
	/**
	 * Builds the minor, the matrix without row riga and column colonna; for a 3x3 with riga 0 and
	 * colonna 1, the result is rows 1 and 2 with columns 0 and 2.
	 */
	public static List<List<BigDecimal>> calcoloMatrice(List<List<BigDecimal>> matrice, int riga, int colonna) throws Exception{
		List<List<BigDecimal>> result = new ArrayList<List<BigDecimal>>();
		
		int numeroColonne = matrice.get(0).size();
		int numeroRighe = matrice.size();
		int rigaNew = 0;
		int colNew = 0;
		result = new ArrayList<List<BigDecimal>>(numeroRighe-1);
		for (int i=0; i<numeroRighe-1; i++) {
			result.add(new ArrayList<BigDecimal>(numeroColonne-1));
		}
		
		for (int i=0; i<numeroRighe; i++) {
			for (int k=0; k<numeroColonne; k++) {
				if (i == riga || k == colonna) {
					continue;
				}
				result.get(rigaNew).add(colNew, matrice.get(i).get(k));
				colNew++;
			}
			// The removed row adds no elements, leaving colNew at 0, so the output row index does
			// not advance for it.
			if (colNew != 0) {
				rigaNew++;
			}			
			colNew=0;
		}		
		return result;
	}
	
	/**
	 * Each entry is (-1)^(i+k) times the determinant of its minor. This also calls
	 * determinanteMatrice on the minors.
	 */
	public static List<List<BigDecimal>> matriceCofattori(List<List<BigDecimal>> matrice) throws Exception{
		List<List<BigDecimal>> result = new ArrayList<List<BigDecimal>>();
		List<List<BigDecimal>> sottoMatrice = null;
		List<BigDecimal> riga = null;
		BigDecimal a = null;
		BigDecimal cofattore = null;
		int numeroColonne = matrice.get(0).size();
		int numeroRighe = matrice.size();		
		
		for (int i=0; i<numeroRighe; i++) {
			riga = new ArrayList<BigDecimal>();
			for (int k=0; k<numeroColonne; k++) {
				a = matrice.get(i).get(k);
				sottoMatrice = calcoloMatrice(matrice, i, k);
				// For a 2x2 input each minor is 1x1, and determinanteMatrice returns its single
				// element.
				cofattore = (new BigDecimal(-1).pow(i + 1 + (k + 1))).multiply(determinanteMatrice(sottoMatrice) );
				riga.add(cofattore);
			}
			result.add(riga);
		}		
		return result;
	}
	
	/**
	 * Wraps the vector as the single row of a 1xn matrix; the row is the same list object that was
	 * passed in.
	 */
	public static List<List<BigDecimal>> vettoreAMatrice(List<BigDecimal> vettore) throws Exception{
		List<List<BigDecimal>> result = new ArrayList<List<BigDecimal>>();
		result.add(vettore);
		return result;
	}
	
	/**
	 * Joins the indexes with "_", so {2,5} becomes "2_5"; the array needs at least one element,
	 * since for an empty one lastIndexOf gives -1 and substring throws
	 * StringIndexOutOfBoundsException.
	 */
	private static String prepareVal(int[] lv) throws Exception {
		String res = "";
		if (lv.length > 0) {
			for (int i = 0; i < lv.length; i++) {
				res += lv[i] + "_";
			}
		}
		res = res.substring(0, res.lastIndexOf("_"));
		return res;
	}
	
	/**
	 * Copies the outer list and every row list; the BigDecimal elements are shared, which is fine
	 * because BigDecimal is immutable.
	 */
	public static List<List<BigDecimal>> clone(List<List<BigDecimal>> src) {

        List<List<BigDecimal>> dest = new ArrayList<List<BigDecimal>>();
        for (List<BigDecimal> sublist: src) {
            List<BigDecimal> item = new ArrayList<BigDecimal>(sublist);
            dest.add(item);
        }
        return dest;
    }
	
	/**
	 * Copies a single row into a new list.
	 */
	public static List<BigDecimal> cloneVett(List<BigDecimal> src) {       
        List<BigDecimal> dest = new ArrayList<BigDecimal>(src);        
        return dest;
    }
	
	public static BigDecimal cloneVal(BigDecimal src) {       
        // Multiplying by ONE gives a numerically equal value with the same scale. A null src
        // gives null.
        if (src == null) {
            return null;
        }
        BigDecimal dest = src.multiply(BigDecimal.ONE);        
        return dest;
    }
	
	
}
