package com.calnotro.ec.console.task;

import com.calnotro.ec.console.task.bean.CrontabEntryBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maintains crontab.xml: a crontab root holding crontabentry elements keyed by the id attribute.
 */
public class CronTaskFileProcessor {
	private static Logger log= LoggerFactory.getLogger(CronTaskFileProcessor.class);
	/**
	 * Adds the entry, or replaces the first one with the same id. A missing file is created. A
	 * replaced entry moves to the end of the root. If the entry is equal to the stored one,
	 * nothing is written and the file keeps its modified time.
	 */
	public void updateCronTask(File crontabFile,CrontabEntryBean crontabEntryBean){
		boolean fileExist=crontabFile.exists();
		boolean needWrite=true;
		try{
			Document document=null;
			if(fileExist){
				SAXReader reader=createReader();
				document=reader.read(crontabFile);
				// taskId is an int, so the id predicate compares numbers. Only the first match is
				// used.
				List<Element> crontabEntryElements=document.selectNodes("/crontab/crontabentry[@id="+crontabEntryBean.getTaskId()+"]");
				if(crontabEntryElements.size()>0){
					Element crontabEntryElement=crontabEntryElements.get(0);
					CrontabEntryBean oldCrontabEntryBean=this.crontabEntryElement2Bean(crontabEntryElement);
					// Compares every field, including the empty-string defaults, so a bean from
					// JSON with missing fields can still be equal to the one read back.
					if(!crontabEntryBean.equals(oldCrontabEntryBean))
					{
						document.getRootElement().remove(crontabEntryElement);
						document.getRootElement().add(this.createElement(crontabEntryBean));
					}else{
						needWrite=false;
					}
						
				}else{
				document.getRootElement().add(this.createElement(crontabEntryBean));
			}
		}else {
			document=this.createDocument();
			document.getRootElement().add(this.createElement(crontabEntryBean));
		}
			if(needWrite)
				this.writeFile(document, crontabFile);
		}catch(Exception e){
			// A read, parse or id failure is logged, and the file is not written.
			log.error("",e);
		}
	}
	
	/**
	 * Only the task id of the bean is used. Nothing is written if the file or the entry is
	 * missing.
	 */
	public void removeCronTask(File crontabFile,CrontabEntryBean crontabEntryBean){
		boolean fileExist=crontabFile.exists();
		boolean needWrite=false;
		try{
			Document document=null;
			if(fileExist){
				SAXReader reader=createReader();
				document=reader.read(crontabFile);
				List<Element> crontabEntryElements=document.selectNodes("/crontab/crontabentry[@id="+crontabEntryBean.getTaskId()+"]");
				if(crontabEntryElements.size()>0){
					Element crontabEntryElement=crontabEntryElements.get(0);
						
					document.getRootElement().remove(crontabEntryElement);
					needWrite=true;
				}
		}
			if(needWrite)
				this.writeFile(document, crontabFile);
		}catch(Exception e){
			log.error("",e);
		}
	}
	
	// Reader that does not resolve external entities or DTDs.
	private SAXReader createReader() throws Exception{
		SAXReader reader=new SAXReader();
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return reader;
	}
	
	/**
	 * New document with an empty crontab root, used when no file exists yet.
	 */
	public Document createDocument(){
		Document document=DocumentHelper.createDocument();
		document.addElement("crontab");
		return document;
	}
	
	/**
	 * Child names here must match crontabEntryElement2Bean. Otherwise an entry read back never
	 * equals its bean, and every update rewrites the file.
	 */
	public Element createElement(CrontabEntryBean crontabEntryBean){
		
		Element element=DocumentHelper.createElement("crontabentry");
		element.addAttribute("id", String.valueOf(crontabEntryBean.getTaskId()));
		element.addElement("seconds").addText(crontabEntryBean.getSeconds());
		element.addElement("minutes").addText(crontabEntryBean.getMinutes());
		element.addElement("hours").addText(crontabEntryBean.getHours());
		element.addElement("daysofmonth").addText(crontabEntryBean.getDaysOfMonth());
		element.addElement("months").addText(crontabEntryBean.getMonths());
		element.addElement("daysofweek").addText(crontabEntryBean.getDaysOfWeek());
		element.addElement("years").addText(crontabEntryBean.getYears());
		element.addElement("bussinesdays").addText(crontabEntryBean.getBussinessDays());
		element.addElement("startDate").addText(crontabEntryBean.getStartDate());
		element.addElement("endDate").addText(crontabEntryBean.getEndDate());
		element.addElement("class").addText(crontabEntryBean.getClazz());
		element.addElement("method").addText(crontabEntryBean.getMethod());
		element.addElement("parameters").addText(crontabEntryBean.getParameters());
		element.addElement("description").addText(crontabEntryBean.getDescription());
		return element;
	}

	/**
	 * A missing id attribute throws NullPointerException, and a non-numeric one throws
	 * NumberFormatException. updateCronTask catches both.
	 */
	public CrontabEntryBean crontabEntryElement2Bean(Element element){
		CrontabEntryBean bean=new CrontabEntryBean();
		bean.setTaskId(Integer.parseInt(element.attribute("id").getText()));
		bean.setSeconds(element.elementText("seconds"));
		bean.setMinutes(element.elementText("minutes"));
		bean.setHours(element.elementText("hours"));
		bean.setDaysOfMonth(element.elementText("daysofmonth"));
		bean.setMonths(element.elementText("months"));
		bean.setDaysOfWeek(element.elementText("daysofweek"));
		bean.setYears(element.elementText("years"));
		bean.setBussinessDays(element.elementText("bussinesdays"));
		bean.setStartDate(element.elementText("startDate"));
		bean.setEndDate(element.elementText("endDate"));
		bean.setClazz(element.elementText("class"));
		bean.setMethod(element.elementText("method"));
		bean.setParameters(element.elementText("parameters"));
		bean.setDescription(element.elementText("description"));
		return bean;
	}

	   /* 写文件。
	    */


	private void writeFile(Document document,File file){
		  try 
		  {

		   // The pretty-print format declares UTF-8. Writing to a byte stream makes the file use
		   // that encoding, whatever the platform charset.
		   OutputFormat format = OutputFormat.createPrettyPrint();
		  
		   // Opening the stream truncates the existing file.
		   XMLWriter output = new XMLWriter(new FileOutputStream(file),format);
		   try{
			   output.write(document);
		   }finally{
			   // Closed in finally, so the file handle is released even when write fails.
			   output.close();
		   }
		  }
		  catch (Exception ex) 
		  {
			  log.error("",ex);
		  }
		 
	}
	
	
	
}
