/*
 * Command-line entry point that sets up java.util.logging, checks the arguments with
 * ArgomentiInvisibile and runs one InvisibileIsa operation chosen by the option. If the arguments
 * are rejected, it prints the problem and the six usage forms and returns before opening any file.
 * Each branch opens the report file for writing, the input file for reading, and any extra output
 * files its option needs. It then passes these streams to the matching InvisibileIsa method.
 */
package it.mef.talvalix.isa.a2025.invisibile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class MainInvisibileIsa {
	
	public MainInvisibileIsa() {
	}

	public static void main(String[] args) throws Exception {

		// configurazione logging
		System.setProperty("java.util.logging.config.file", "logging.properties");
		// readConfiguration loads the file named by the property set just above; a relative name
		// resolves against the working directory.
		try {
			LogManager.getLogManager().readConfiguration();

		} catch (Exception e) {
			// If the configuration cannot be read, the property is cleared and the root logger is
			// set to OFF, so startup goes on with logging silenced instead of failing.
			System.setProperty("java.util.logging.config.file", "");
			// disattiva tutti i loggers
			Logger.getLogger("").setLevel(Level.OFF);
		}

		ArgomentiInvisibile argomentiInvisibile = new ArgomentiInvisibile();
		// A null outcome means the arguments are acceptable; any other value is the message
		// printed below.
		String	esitoControlloArgomenti = argomentiInvisibile.verifica(args);
		
		if (esitoControlloArgomenti != null) {
			System.out.println("Attenzione: " + esitoControlloArgomenti);
			System.out.println("Opzioni utilizzo 1: -elabora path-file-report path-file-input path-file-output");
			System.out.println("Opzioni utilizzo 2: -esito path-file-report path-file-input path-file-output path-file-xml-output");
			System.out.println("Opzioni utilizzo 3: -memorizza path-file-report path-file-input");
			System.out.println("Opzioni utilizzo 4: -stampa path-file-report path-file-input path-file-pdf-output");
			System.out.println("Opzioni utilizzo 5: -stampamodello path-file-report path-file-input path-file-pdf-output");
			System.out.println("Opzioni utilizzo 6: -verificacpb path-file-report path-file-input");
			return;
		} 
			
			
		InvisibileIsa invisibileIsa = new InvisibileIsa();
			
		// The options are tested in this order and only the first true one runs; if none is true,
		// main returns without doing anything.
		if (argomentiInvisibile.isElabora()) {

			File reportFile = argomentiInvisibile.getReportFile();
			// The report file is created or truncated before the input is opened. If the input
			// path does not exist, the report is left empty and FileNotFoundException propagates
			// out of main.
			OutputStream outputStreamReport = new FileOutputStream(reportFile);

			File inputFile = argomentiInvisibile.getInputFile();
			InputStream inputStream = new FileInputStream(inputFile);

			File outputFile = argomentiInvisibile.getOutputFile();
			OutputStream outputStream = new FileOutputStream(outputFile);

			invisibileIsa.elabora(outputStreamReport, inputStream, outputStream);

		} else if (argomentiInvisibile.isMemorizza()) {

			File reportFile = argomentiInvisibile.getReportFile();
			OutputStream outputStreamReport = new FileOutputStream(reportFile);

			File inputFile = argomentiInvisibile.getInputFile();
			InputStream inputStream = new FileInputStream(inputFile);

			invisibileIsa.memorizza(outputStreamReport, inputStream);

		} else if (argomentiInvisibile.isEsito()) {

			File reportFile = argomentiInvisibile.getReportFile();
			OutputStream outputStreamReport = new FileOutputStream(reportFile);

			File inputFile = argomentiInvisibile.getInputFile();
			InputStream inputStream = new FileInputStream(inputFile);

			File outputFile = argomentiInvisibile.getOutputFile();
			OutputStream outputStream = new FileOutputStream(outputFile);

			File outputFileXml = argomentiInvisibile.getOutputFileXml();
			// The esito option also needs an XML output path; this stream is closed after esito
			// returns.
			FileOutputStream xmlOS = new FileOutputStream(outputFileXml);
			
			invisibileIsa.esito(outputStreamReport, inputStream, outputStream, xmlOS);

			xmlOS.close();
		} else if (argomentiInvisibile.isStampa()) {

			File reportFile = argomentiInvisibile.getReportFile();
			OutputStream outputStreamReport = new FileOutputStream(reportFile);

			File inputFile = argomentiInvisibile.getInputFile();
			InputStream inputStream = new FileInputStream(inputFile);

			File outputFilePdf = argomentiInvisibile.getOutputFilePdf();
			OutputStream outputStreamPdf = new FileOutputStream(outputFilePdf);

			invisibileIsa.stampa(outputStreamReport, inputStream, outputStreamPdf);
			
		} else if (argomentiInvisibile.isStampaModello()) {

			File reportFile = argomentiInvisibile.getReportFile();
			OutputStream outputStreamReport = new FileOutputStream(reportFile);

			File inputFile = argomentiInvisibile.getInputFile();
			InputStream inputStream = new FileInputStream(inputFile);

			File outputFilePdf = argomentiInvisibile.getOutputFilePdf();
			OutputStream outputStreamPdf = new FileOutputStream(outputFilePdf);

			// stampamodello takes the same three paths as stampa but calls stampaSoloModello.
			invisibileIsa.stampaSoloModello(outputStreamReport, inputStream, outputStreamPdf);
		} else if (argomentiInvisibile.isVerificaCpb()) {

			File reportFile = argomentiInvisibile.getReportFile();
			OutputStream outputStreamReport = new FileOutputStream(reportFile);

			File inputFile = argomentiInvisibile.getInputFile();
			InputStream inputStream = new FileInputStream(inputFile);

			// verificacpb needs only the report and input paths, with no output file.
			invisibileIsa.verificaCpb(outputStreamReport, inputStream);
		}
		
	}

}
